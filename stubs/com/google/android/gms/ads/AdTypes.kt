// Stands for Google Mobile Ads' media content, response info and paid-event listener (play-services-ads is not served).
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

abstract class MediaContent {
    abstract fun getAspectRatio(): Float
    abstract fun hasVideoContent(): Boolean
    abstract fun getMainImage(): Drawable?
}

abstract class ResponseInfo {
    abstract fun getResponseId(): String?
}

/**
 * Has no onPaidEvent(AdValue), unlike the library's listener.
 */
interface OnPaidEventListener
