/*
 * Each read of either property builds a new default ad request; none is kept or shared.
 */
package com.android.apps.extensions

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdRequest

object AdsManager {
    val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    val publisherAdRequest: PublisherAdRequest
        get() = PublisherAdRequest.Builder().build()
}
