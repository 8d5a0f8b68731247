/*
 * Forwards clicks on a SettingView to the listener that view currently stores. The listener is
 * read again at each click, so one set later still applies, and a null listener makes the click do
 * nothing.
 */
package awesome.ui.settingview.view;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ClickDispatcher extends Lambda implements Function1
{
    final SettingView owner;

    public final void onClick(View it)
    {
        Intrinsics.checkParameterIsNotNull(it, "it");

        Function1<View, Unit> mOnClickListener = owner.getMOnClickListener();
        if (mOnClickListener != null)
            mOnClickListener.invoke(it);
    }

    /**
     * Casts its argument to View, so any other type throws ClassCastException. It always returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj)
    {
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    ClickDispatcher(SettingView owner) {
        super(1);
        this.owner = owner;
    }
}
