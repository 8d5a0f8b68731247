/*
 * Checks the WorkManager wrapper. Its instance getter fails when no instance is stored, and
 * cancelWork cancels only the work tagged with the given ref's id. Work is enqueued through the
 * wrapper's instance with a one-hour delay so it stays enqueued during the test.
 */
package com.android.apps.utils.workermanager;

import static androidx.work.WorkInfo.State.*;
import static org.junit.Assert.*;

import androidx.work.*;
import com.android.apps.realm.model.RealmDownloadRef;
import java.util.concurrent.TimeUnit;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkerManagerTest {
  private final WorkerManager manager = WorkerManager.INSTANCE;

  @Test
  public void getInstanceBeforeInitializeFails() {
    // Clearing the stored instance makes the getter's lateinit check throw.
    WorkerManager.access$setInstance$p(manager, null);
    assertThrows(UninitializedPropertyAccessException.class, manager::getInstance);
  }

  @Test
  public void cancelWorkCancelsOnlyThatRefsWork() throws Exception {
    RealmDownloadRef a = new RealmDownloadRef(), b = new RealmDownloadRef();
    for (RealmDownloadRef ref : new RealmDownloadRef[]{a, b}) {
      // Each request is tagged with its ref's id and delayed an hour so it never runs here. The
      // enqueue is awaited so states can be read at once.
      manager.getInstance().enqueue(new OneTimeWorkRequest.Builder(DownloadWorker.class)
          .addTag(ref.getId()).setInitialDelay(1, TimeUnit.HOURS).build()).getResult().get();
    }
    manager.cancelWork(a);
    assertSame(CANCELLED, state(a));
    assertSame(ENQUEUED, state(b));
  }

  private WorkInfo.State state(RealmDownloadRef ref) throws Exception {
    // Reads the first work entry found for the ref's tag; each tag has exactly one request here.
    return manager.getInstance().getWorkInfosByTag(ref.getId()).get().get(0).getState();
  }
}
