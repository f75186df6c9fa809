package com.braribex.taskmaster.data

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad with the time it was loaded (id, epoch ms); nativeAd is null until one loads.
 */
data class NativeAdRemote(
    var id: Long = 0,
    var nativeAd: NativeAd? = null
)
