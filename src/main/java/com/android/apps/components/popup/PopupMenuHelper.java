package com.android.apps.components.popup;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0012\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\n\u00a8\u0006\r"}, d2 = {"Lcom/android/apps/components/popup/PopupMenuHelper;", "", "()V", "from", "Landroidx/appcompat/widget/PopupMenu;", "anchorView", "Landroid/view/View;", "menuResId", "", "itemClick", "Lkotlin/Function1;", "Landroid/view/MenuItem;", "", "app_release"}, mv = {1, 1, 15})
public final class PopupMenuHelper {
    public static final PopupMenuHelper INSTANCE = new PopupMenuHelper();
    
    @NotNull
    public final PopupMenu from(@NotNull
    View anchorView, int menuResId, @NotNull
    Function1<? super MenuItem, Unit> itemClick) {
        PopupMenu popupMenu = new PopupMenu(anchorView.getContext(), anchorView);
        popupMenu.inflate(menuResId);
        popupMenu.setOnMenuItemClickListener(item -> {
            itemClick.invoke(item);
            return true;
        });
        return popupMenu;
    }
    
    private PopupMenuHelper() {
        super();
    }
}
