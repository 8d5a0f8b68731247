/*
 * Tests the Rx wrappers around ad loading. One shared check covers both interstitial types: it
 * drives the ad's own listener by hand and watches the emitted values. For rewarded video, a
 * dynamic proxy implements the interface, captures the listener and logs the other calls. In every
 * case loading starts only when the observable is subscribed.
 */
package com.android.apps.extensions;

import static com.android.apps.extensions.AdmobExtensionsKt.*;
import static org.junit.Assert.*;

import com.google.android.gms.ads.*;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.reward.*;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdmobExtensionsTest {

  /**
   * The listener supplier reads whatever listener is currently set on the ad, so each callback
   * reaches the latest subscription.
   */
  private void check(Function<String, Observable<Boolean>> rxLoad, Supplier<String> unitId, BooleanSupplier loading, Supplier<AdListener> listener) {
    assertThrows(IllegalArgumentException.class, () -> rxLoad.apply(""));
    Observable<Boolean> rx = rxLoad.apply("id1");
    // Loading must not start until there is a subscriber.
    assertFalse(loading.getAsBoolean());
    TestObserver<Boolean> loaded = rx.test();
    assertTrue(loading.getAsBoolean());
    listener.get().onAdLoaded();
    // A loaded ad emits true, but the stream stays open until the ad is closed.
    loaded.assertValue(true).assertNotComplete();
    listener.get().onAdClosed();
    loaded.assertComplete();
    TestObserver<Boolean> failed = rxLoad.apply("id2").test();
    // The second load keeps the unit id that was set first, "id1".
    assertEquals("id1", unitId.get());
    // Error code 3, sent to the second subscription's listener, emits false and completes.
    listener.get().onAdFailedToLoad(3);
    failed.assertValue(false).assertComplete();
  }

  @Test
  public void interstitialRxLoads() {
    InterstitialAd ad = new InterstitialAd(RuntimeEnvironment.getApplication());
    check(id -> rxLoad(ad, id), ad::getAdUnitId, ad::isLoading, ad::getAdListener);
    PublisherInterstitialAd pub = new PublisherInterstitialAd(RuntimeEnvironment.getApplication());
    check(id -> rxLoad(pub, id), pub::getAdUnitId, pub::isLoading, pub::getAdListener);
  }

  @Test
  public void rewardedRxLoadShowsTheAdAndEmitsTheReward() {
    List<String> calls = new ArrayList<>();
    RewardedVideoAdListener[] l = {null};
    // No-argument calls are logged by method name, and a listener argument is captured in l. Any
    // other call logs its first argument and the class name of its second, so loadAd("r", request)
    // logs "r AdRequest".
    RewardedVideoAd ad = (RewardedVideoAd) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RewardedVideoAd.class}, (p, m, a) -> {
      if (a == null) calls.add(m.getName());
      else if (a[0] instanceof RewardedVideoAdListener) l[0] = (RewardedVideoAdListener) a[0];
      else calls.add(a[0] + " " + a[1].getClass().getSimpleName());
      return null;
    });
    assertThrows(IllegalArgumentException.class, () -> rxLoad(ad, ""));
    TestObserver<RewardItem> rewarded = rxLoad(ad, "r").test();
    assertEquals(List.of("r AdRequest"), calls);
    // Once the ad has loaded, the wrapper calls show.
    l[0].onRewardedVideoAdLoaded();
    assertEquals("show", calls.get(1));
    RewardItem item = (RewardItem) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RewardItem.class}, (p, m, a) -> null);
    l[0].onRewarded(item);
    l[0].onRewardedVideoAdClosed();
    // The reward passed to onRewarded is emitted when the video closes, and then the stream
    // completes.
    rewarded.assertValue(item).assertComplete();
  }
}
