// Stand-in for the mediation SDK's public API (its maker's package is not served): what a full-screen
// ad show tells the app. The app's AdShowCallback carries the two it acts on.
package com.cleversolutions.ads

import ads.AdInfo

interface AdCallback {
    fun onAdShown(ad: AdInfo)

    fun onAdShownFailed(error: String)

    fun onClicked() {}

    fun onComplete() {}

    fun onClosed() {}
}
