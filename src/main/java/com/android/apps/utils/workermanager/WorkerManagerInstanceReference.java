package com.android.apps.utils.workermanager;

import androidx.work.r;

import f.f.b.l;
import f.f.b.w;
import f.j.e_2;
import f.m;

/**
 * Property reference to the WorkManager instance held by WorkerManager.
 */
@m(mv = {1, 1, 15})
final class WorkerManagerInstanceReference extends l {
    @Override()
    public java.lang.Object get() {
        // Fails like getInstance() when initialize() has not run yet, because the accessor rejects
        // a null instance.
        return WorkerManager.access$getInstance$p((WorkerManager) receiver);
    }

    @Override()
    public void set(java.lang.Object p1) {
        // Writes the static field, so the new value replaces the instance for every caller,
        // whatever receiver is passed.
        WorkerManager.access$setInstance$p((WorkerManager) receiver, (r) p1);
    }

    WorkerManagerInstanceReference(com.android.apps.utils.workermanager.WorkerManager receiver) {
        super(receiver);
    }

    @java.lang.Override()
    public java.lang.String getName() {
        return "instance";
    }

    @java.lang.Override()
    public f.j.e_2 getOwner() {
        return w.a(WorkerManager.class);
    }

    @java.lang.Override()
    public java.lang.String getSignature() {
        return "getInstance()Landroidx/work/WorkManager;";
    }
}
