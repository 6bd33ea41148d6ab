// Stand-in for Adapty's UI SDK (io.adapty is not served).
package com.adapty.ui

import com.adapty.models.AdaptyPaywall

object AdaptyUI {
    /** The view configuration of one paywall. */
    class LocalizedViewConfiguration(val paywall: AdaptyPaywall)
}
