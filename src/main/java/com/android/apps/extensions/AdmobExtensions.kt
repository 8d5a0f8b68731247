/*
 * Kotlin extensions that load AdMob interstitial, publisher interstitial, rewarded video and
 * banner ads with shared requests from AdsManager, and turn ad listener callbacks into RxJava
 * observables. Each rxLoad checks the unit id, replaces the ad's listener with one that feeds a
 * PublishSubject, and waits to start the load until something subscribes. Calling rxLoad again on
 * the same ad replaces the earlier listener, so the earlier observable stops getting events.
 */
package com.android.apps.extensions

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

fun InterstitialAd.load() {
    loadAd(AdsManager.adRequest)
}

/**
 * Emits true when the ad loads but does not complete then; completion waits until the ad is
 * closed. A failed load emits false and then completes, so onError is never sent.
 */
fun InterstitialAd.rxLoad(adUnitId: String = ""): Observable<Boolean> {
    if (adUnitId.isEmpty()) {
        throw IllegalArgumentException("Ad unit id must be valid")
    }
    val subject = PublishSubject.create<Boolean>()

    // Only assign the ad unit id when none has been set yet
    if (this.adUnitId.isNullOrEmpty()) {
        this.adUnitId = adUnitId
    }

    this.adListener = object : AdListener() {
        override fun onAdClosed() {
            super.onAdClosed()
            subject.onComplete()
        }

        override fun onAdFailedToLoad(p0: Int) {
            super.onAdFailedToLoad(p0)
            subject.onNext(false)
            subject.onComplete()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            subject.onNext(true)
        }
    }

    // Each subscription calls load() again. A PublishSubject replays nothing, so starting the load
    // only after subscribing keeps the result from being missed.
    val observable = subject.doOnSubscribe {
        load()
    }
    return observable
}

fun PublisherInterstitialAd.load() {
    loadAd(AdsManager.publisherAdRequest)
}

/**
 * Works like the InterstitialAd version but loads with the publisher request.
 */
fun PublisherInterstitialAd.rxLoad(adUnitId: String = ""): Observable<Boolean> {
    if (adUnitId.isEmpty()) {
        throw IllegalArgumentException("Ad unit id must be valid")
    }
    val subject = PublishSubject.create<Boolean>()

    // Only assign the ad unit id when none has been set yet
    if (this.adUnitId.isNullOrEmpty()) {
        this.adUnitId = adUnitId
    }

    this.adListener = object : AdListener() {
        override fun onAdClosed() {
            super.onAdClosed()
            subject.onComplete()
        }

        override fun onAdFailedToLoad(p0: Int) {
            super.onAdFailedToLoad(p0)
            subject.onNext(false)
            subject.onComplete()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            subject.onNext(true)
        }
    }

    val observable = subject.doOnSubscribe {
        load()
    }
    return observable
}

fun RewardedVideoAd.load(adUnitId: String) {
    loadAd(adUnitId, AdsManager.adRequest)
}

fun AdView.load() {
    loadAd(AdsManager.adRequest)
}

/**
 * The ad is shown as soon as it loads. The stream emits each RewardItem granted and completes on
 * close or on a failed load, so a failure looks like an empty completion.
 */
fun RewardedVideoAd.rxLoad(adUnitId: String): Observable<RewardItem> {
    if (adUnitId.isEmpty()) {
        throw IllegalArgumentException("Ad unit id must not be empty!")
    }
    val subject = PublishSubject.create<RewardItem>()
    // The listener logs lifecycle events under the RewardedAds tag; only reward, close and failure
    // reach the subject.
    this.rewardedVideoAdListener = object : RewardedVideoAdListener {
        override fun onRewardedVideoAdLeftApplication() {
            Log.w("RewardedAds", "onRewardedVideoAdLeftApplication")
        }

        override fun onRewardedVideoAdLoaded() {
            show()
            Log.w("RewardedAds", "onRewardedVideoAdLoaded")
        }

        override fun onRewarded(p0: RewardItem) {
            subject.onNext(p0)
            Log.w("RewardedAds", "onRewarded")
        }

        override fun onRewardedVideoAdClosed() {
            subject.onComplete()
        }

        override fun onRewardedVideoAdFailedToLoad(p0: Int) {
            subject.onComplete()
            Log.w("RewardedAds", "onRewardedVideoAdFailedToLoad")
        }

        override fun onRewardedVideoAdOpened() {
            Log.w("RewardedAds", "onRewardedVideoAdOpened")

        }

        override fun onRewardedVideoCompleted() {
            Log.w("RewardedAds", "onRewardedVideoCompleted")

        }

        override fun onRewardedVideoStarted() {
            Log.w("RewardedAds", "onRewardedVideoStarted")

        }
    }

    val observable = subject.doOnSubscribe {
        load(adUnitId)
    }
    return observable
}
