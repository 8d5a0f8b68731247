package com.android.apps.views.activities.instruction;

import com.android.apps.components.viewpager.adapter.InstructionPagerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "Lcom/android/apps/components/viewpager/adapter/InstructionPagerAdapter;", "invoke"}, mv = {1, 1, 15})
final class InstructionAdapterInitializer extends Lambda<com.android.apps.components.viewpager.adapter.InstructionPagerAdapter> implements Function0<com.android.apps.components.viewpager.adapter.InstructionPagerAdapter> {
    public static final InstructionAdapterInitializer INSTANCE = new InstructionAdapterInitializer();

    @Override()
    public final com.android.apps.components.viewpager.adapter.InstructionPagerAdapter invoke() {
        return new InstructionPagerAdapter();
    }

    InstructionAdapterInitializer() {
        super(0);
    }
}
