/*
 * Exercises the Realm model helpers for download refs and videos. Created objects must be found by
 * id, by uri or by query. The update and delete methods must commit a transaction of their own
 * when called outside one, yet leave a caller's open transaction untouched. Commits are observed
 * through a change listener on the sorted download queue, counted in changes and checked by
 * commits.
 */
package com.android.apps.realm.model;

import static com.android.apps.realm.model.RealmDownloadQueueKt.*;
import static com.android.apps.realm.model.RealmDownloadRef.State.*;
import static com.android.apps.realm.model.RealmDownloadRefKt.*;
import static com.android.apps.realm.model.RealmVideoKt.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.realm.*;
import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmModelsTest {
  private final Realm realm = Realm.getDefaultInstance();
  private RealmResults<RealmDownloadRef> queued;
  private int changes;

  /**
   * Runs one update, then lets the main looper deliver Realm notifications. It requires exactly
   * one change, so each update must commit exactly once. The counter is then reset for the next
   * call.
   */
  private void commits(Runnable update) {
    update.run();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, changes);
    changes = 0;
  }

  @Test
  public void createdObjectsAreFoundInAndOutOfATransaction() {
    RealmDownloadRef ref = createDownloadRef(realm, "u1", "t1");
    RealmVideo video = createVideo(realm, "v1", "/v1");
    assertSame(ref, getDownloadRef(realm, ref.getId()));
    assertSame(ref, getDownloadRefByUri(realm, "u1"));
    assertEquals("t1", ref.getThumbnailUri());
    assertSame(video, realm.where(RealmVideo.class).equalTo("uri", "/v1").equalTo("title", "v1").findFirst());
    realm.beginTransaction();
    // Creating objects inside an open transaction must reuse it, so the commit below succeeds.
    createDownloadRef(realm, "u2", "");
    createVideo(realm, "", "");
    realm.commitTransaction();
  }

  @Test
  public void updatesOutOfATransactionCommitEach() {
    RealmDownloadRef ref = createDownloadRef(realm, "u3", "");
    RealmVideo video = createVideo(realm, "", "");
    realm.executeTransaction(r -> getDownloadQueue(r).getItems().add(ref));
    // The results are kept in a field so they and their listener stay referenced for the whole
    // test.
    queued = getDownloadQueue(realm).getItems().sort("createdAt", Sort.ASCENDING);
    queued.addChangeListener((r, set) -> changes++);
    // 42.9 is stored as progress, and getProgressByInt truncates it to 42.
    commits(() -> ref.updateProgress(42.9f));
    commits(() -> ref.updateState(FINISHED));
    commits(() -> ref.updateVideo(video));
    commits(() -> video.updateTitle("T"));
    commits(() -> video.updateUri("U"));
    assertEquals(42, ref.getProgressByInt());
    assertSame(FINISHED, ref.getRefState());
    assertEquals("U", ref.getVideo().getUri());
    assertEquals("T", video.getTitle());
    // Deleting the video clears the ref's link to it, again as one commit.
    commits(video::delete);
    assertNull(ref.getVideo());
    commits(ref::delete);
    assertTrue(queued.isEmpty());
  }

  @Test
  public void updatesInATransactionLeaveItOpen() {
    realm.beginTransaction();
    RealmDownloadRef ref = createDownloadRef(realm, "u4", "");
    RealmVideo video = createVideo(realm, "", "");
    // Inside the caller's transaction none of these calls may commit or begin another one, or the
    // commitTransaction below would fail.
    ref.updateProgress(7.5f);
    ref.updateState(ERROR);
    ref.updateVideo(video);
    video.updateTitle("T");
    video.updateUri("U");
    video.delete();
    ref.delete();
    realm.commitTransaction();
    assertNull(getDownloadRef(realm, ref.getId()));
    // State 4 has no matching State value, so getRefState throws NoSuchElementException.
    ref.setState(4);
    assertThrows(NoSuchElementException.class, ref::getRefState);
  }
}
