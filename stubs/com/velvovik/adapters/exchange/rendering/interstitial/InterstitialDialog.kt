// Stands for the mediation SDK's exchange interstitial dialog (its maker's package is not served): its display properties and close.
package com.velvovik.adapters.exchange.rendering.interstitial

class InterstitialDialog(val displayProperties: DisplayProperties) {
    class DisplayProperties(val closeOnBackKey: Boolean)

    fun closeDialog() {}
}
