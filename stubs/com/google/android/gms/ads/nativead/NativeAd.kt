// Stands for Google Mobile Ads' native ad (play-services-ads is not served): the getters the AdMob adapter's load step reads.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

/**
 * Fewer members than the real NativeAd, which also declares destroy().
 */
abstract class NativeAd {
    /**
     * The real Image also declares getScale().
     */
    abstract class Image {
        abstract fun getDrawable(): Drawable?
        abstract fun getUri(): Uri?
    }

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)
    abstract fun getResponseInfo(): ResponseInfo?
    abstract fun getHeadline(): String?
    abstract fun getBody(): String?
    abstract fun getCallToAction(): String?
    abstract fun getIcon(): Image?
    abstract fun getStarRating(): Double?
    abstract fun getAdvertiser(): String?
    abstract fun getStore(): String?
    abstract fun getPrice(): String?
    abstract fun getMediaContent(): MediaContent?
    abstract fun getImages(): List<Image>
}
