// Stands for the exchange renderer's creatives (the mediation SDK's maker is not served): an HTML creative's model, tracker and view.
package com.velvovik.adapters.exchange.rendering.models

import android.view.View

open class AdCreative(val creativeModel: CreativeModel, val creativeView: View?) {
    class CreativeModel(val eventTracker: EventTracker)

    class EventTracker {
        fun trackEvent() {}
    }
}

class HtmlCreative(creativeModel: CreativeModel, creativeView: View?) : AdCreative(creativeModel, creativeView)
