package com.android.apps.utils.workermanager;

import android.content.Context;

import androidx.work.WorkManager;

import com.android.apps.realm.model.RealmDownloadRef;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u0006\u0010\t\u001a\u00020\u0004J\u000e\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u000bJ\u000e\u0010\f\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\r"}, d2 = {"Lcom/android/apps/utils/workermanager/WorkerManager;", "", "()V", "instance", "Landroidx/work/WorkManager;", "cancelWork", "", "downloadRef", "Lcom/android/apps/realm/model/RealmDownloadRef;", "getInstance", "context", "Landroid/content/Context;", "initialize", "app_release"}, mv = {1, 1, 15})
public final class WorkerManager {
    static androidx.work.WorkManager instance;
    public static final WorkerManager INSTANCE = new WorkerManager();

    public final void initialize(android.content.Context context) {
        if (instance == null) {
            instance = WorkManager.getInstance(context);
        }
    }

    public final androidx.work.WorkManager getInstance(android.content.Context context) {
        return WorkManager.getInstance(context);
    }

    public final void cancelWork(com.android.apps.realm.model.RealmDownloadRef downloadRef) {
        getInstance().cancelAllWorkByTag(downloadRef.getId());
    }

    public final androidx.work.WorkManager getInstance() {
        WorkManager current = WorkerManager.instance;
        // fails when initialize() has not been called yet
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return current;
    }

    private WorkerManager() {
        super();
    }

    public static final WorkManager access$getInstance$p(WorkerManager manager) {
        WorkManager current = WorkerManager.instance;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return current;
    }

    public static final void access$setInstance$p(WorkerManager manager, WorkManager newInstance) {
        WorkerManager.instance = newInstance;
    }
}
