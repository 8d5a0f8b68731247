/*
 * Checks the default notification center. A notification reaches only the still-undisposed
 * subscribers of its key, in the order they subscribed. Nothing sent before a subscription is
 * replayed to it.
 */
package com.android.apps.utils.notification;

import static org.junit.Assert.*;

import io.reactivex.disposables.Disposable;
import java.util.*;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {
  private final NotificationCenter center = NotificationCenter.Companion.getDefault();
  private final List<String> heard = new ArrayList<>();

  private Disposable listen(int key, String name) {
    // heard.add always returns true for a list, so the listener always returns Unit.
    return center.<String>add(key, s -> heard.add(name + s) ? Unit.INSTANCE : null);
  }

  @Test
  public void notifyReachesTheLiveSubscribersOfItsKeyOnly() {
    assertSame(center, NotificationCenter.Companion.getDefault());
    center.notify(1, "0");
    Disposable a = listen(1, "a");
    listen(1, "b");
    listen(2, "c");
    center.notify(1, "1");
    a.dispose();
    center.notify(1, "2");
    // "0" is missing because it was sent before any listener, c never hears key 1, and a misses
    // "2" after being disposed.
    assertEquals(List.of("a1", "b1", "b2"), heard);
  }
}
