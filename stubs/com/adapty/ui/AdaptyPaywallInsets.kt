// Stand-in for Adapty's UI SDK (io.adapty is not served): space the paywall keeps free at its top and bottom.
package com.adapty.ui

class AdaptyPaywallInsets(val top: Int, val bottom: Int) {
    companion object {
        @JvmField
        val NONE = AdaptyPaywallInsets(0, 0)
    }
}
