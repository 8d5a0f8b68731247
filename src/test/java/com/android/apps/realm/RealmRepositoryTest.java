/*
 * Checks the repository that works on the default Realm. inject must leave a download queue in
 * place, recreating it when it has been deleted. safeDelete must remove a queued ref whether or
 * not the caller already holds a write transaction. Results are read through a sorted live view,
 * which refreshes only after the main looper runs its change notifications.
 */
package com.android.apps.realm;

import static com.android.apps.realm.model.RealmDownloadQueueKt.getDownloadQueue;
import static com.android.apps.realm.model.RealmDownloadRefKt.createDownloadRef;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.android.apps.realm.model.RealmDownloadRef;
import io.realm.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RealmRepositoryTest {
  private final Realm realm = Realm.getDefaultInstance();

  @Test
  public void injectKeepsOneQueueAndCreatesAMissingOne() {
    RealmRepository.INSTANCE.inject(RuntimeEnvironment.getApplication());
    // Deleting the queue sets up a store in which the queue is missing.
    realm.executeTransaction(r -> getDownloadQueue(r).deleteFromRealm());
    assertNull(getDownloadQueue(realm));
    RealmRepository.INSTANCE.inject(RuntimeEnvironment.getApplication());
    assertNotNull(getDownloadQueue(realm));
  }

  @Test
  public void safeDeleteInAndOutOfATransaction() {
    RealmList<RealmDownloadRef> items = getDownloadQueue(realm).getItems();
    RealmResults<RealmDownloadRef> sorted = items.sort("createdAt", Sort.ASCENDING);
    realm.beginTransaction();
    RealmDownloadRef a = createDownloadRef(realm, "a", "");
    items.add(a);
    items.add(createDownloadRef(realm, "b", ""));
    // Inside an open transaction safeDelete must not start its own, so the deletion lands with
    // this commit.
    RealmRepositoryKt.safeDelete(items, items.get(1));
    realm.commitTransaction();
    // Idling delivers the commit's notification so the sorted view updates.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, sorted.size());
    // Outside a transaction, safeDelete opens and commits its own, leaving none open afterwards.
    RealmRepositoryKt.safeDelete(items, a);
    assertFalse(realm.isInTransaction());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(sorted.isEmpty());
  }
}
