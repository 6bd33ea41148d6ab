// Stand-in for Adapty's UI SDK (io.adapty is not served): the paywall's resolvers for personalized offers,
// custom tags and timers; the app passes only their defaults, which resolve nothing.
package com.adapty.ui.listeners

class AdaptyUiPersonalizedOfferResolver private constructor() {
    companion object {
        @JvmField
        val DEFAULT = AdaptyUiPersonalizedOfferResolver()
    }
}

class AdaptyUiTagResolver private constructor() {
    companion object {
        @JvmField
        val DEFAULT = AdaptyUiTagResolver()
    }
}

class AdaptyUiTimerResolver private constructor() {
    companion object {
        @JvmField
        val DEFAULT = AdaptyUiTimerResolver()
    }
}
