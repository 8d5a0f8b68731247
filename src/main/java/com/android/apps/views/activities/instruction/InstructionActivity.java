package com.android.apps.views.activities.instruction;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.android.apps.R;
import com.android.apps.components.viewpager.adapter.InstructionPagerAdapter;
import com.android.apps.views.activities.BaseActivity;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.Metadata;

import me.relex.circleindicator.CircleIndicator3;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0014R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000e"}, d2 = {"Lcom/android/apps/views/activities/instruction/InstructionActivity;", "Lcom/android/apps/views/activities/BaseActivity;", "()V", "instructionAdapter", "Lcom/android/apps/components/viewpager/adapter/InstructionPagerAdapter;", "getInstructionAdapter", "()Lcom/android/apps/components/viewpager/adapter/InstructionPagerAdapter;", "instructionAdapter$delegate", "Lkotlin/Lazy;", "getLayoutId", "", "initializeViewComponent", "", "Companion", "app_release"}, mv = {1, 1, 15})
public final class InstructionActivity extends com.android.apps.views.activities.BaseActivity {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InstructionActivity.class), "instructionAdapter",
            "getInstructionAdapter()Lcom/android/apps/components/viewpager/adapter/InstructionPagerAdapter;"))};
    private final Lazy instructionAdapterDelegate = LazyKt.lazy(InstructionAdapterInitializer.INSTANCE);
    public static final com.android.apps.views.activities.instruction.InstructionActivity.Companion Companion = new Companion();

    @java.lang.Override()
    public int getLayoutId() {
        return R.layout.activity_instruction;
    }

    private final com.android.apps.components.viewpager.adapter.InstructionPagerAdapter getInstructionAdapter() {
        return (InstructionPagerAdapter) instructionAdapterDelegate.getValue();
    }

    @java.lang.Override()
    protected void initializeViewComponent() {
        getInstructionAdapter().addInstruction(R.drawable.instruction_step_1,
                "Select video you want to download from TikTok app, then press \"Share\" button.");
        getInstructionAdapter().addInstruction(R.drawable.instruction_step_2, "In list option, select \"More\" button");
        getInstructionAdapter().addInstruction(R.drawable.instruction_step_3, "In list apps, select \"TikTok Downloader\" app.");
        getInstructionAdapter().addInstruction(R.drawable.instruction_step_4, "Play video and press download button.");
        ViewPager2 pager = findViewById(R.id.view_pager_instruction);
        pager.setAdapter(getInstructionAdapter());
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        CircleIndicator3 indicator = findViewById(R.id.indicator_viewpager);
        indicator.setViewPager(pager);
        getInstructionAdapter().registerAdapterDataObserver(indicator.getAdapterDataObserver());
    }

    public InstructionActivity() {
        super();
    }

    @Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/android/apps/views/activities/instruction/InstructionActivity$Companion;", "", "()V", "start", "", "context", "Landroid/content/Context;", "app_release"}, mv = {1, 1, 15})
    public static final class Companion {

        public final void start(android.content.Context context) {
            context.startActivity(new Intent(context, InstructionActivity.class));
        }

        private Companion() {
            super();
        }
    }
}
