/*
 * Exposes WorkerManager's static WorkManager field as a mutable Kotlin property named "instance",
 * with reads and writes going through WorkerManager's accessors.
 */
package com.android.apps.utils.workermanager;

import androidx.work.WorkManager;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Metadata;

/**
 * Property reference to the WorkManager instance held by WorkerManager.
 */
@Metadata(mv = {1, 1, 15})
final class WorkerManagerInstanceReference extends MutablePropertyReference0 {
    @Override()
    public java.lang.Object get() {
        // Throws an uninitialized-property exception until WorkerManager.initialize() has stored a
        // WorkManager; the accessor ignores the receiver and reads the static field.
        return WorkerManager.access$getInstance$p((WorkerManager) receiver);
    }

    @Override()
    public void set(java.lang.Object p1) {
        // A non-WorkManager argument fails the cast; storing null makes later reads throw.
        WorkerManager.access$setInstance$p((WorkerManager) receiver, (WorkManager) p1);
    }

    WorkerManagerInstanceReference(com.android.apps.utils.workermanager.WorkerManager receiver) {
        super(receiver);
    }

    @java.lang.Override()
    public java.lang.String getName() {
        return "instance";
    }

    @java.lang.Override()
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(WorkerManager.class);
    }

    @java.lang.Override()
    public java.lang.String getSignature() {
        return "getInstance()Landroidx/work/WorkManager;";
    }
}
