package com.velvovik.mediation

import android.util.Size
import android.view.View
import android.view.ViewGroup

/** An agent whose ad is a view of the banner's size. */
abstract class MediationBannerAgent(placementId: String) : MediationAgent(placementId) {
    /**
     * The size is fixed in dp, whatever the network.
     */
    private val bannerSize = Size(320, 50)

    fun getSize(): Size = bannerSize

    abstract fun getView(): View?

    /** The banner's size in pixels. */
    fun createLayoutParams(): ViewGroup.LayoutParams {
        // At density 2.0 this gives 640x100 px. At density 2.625 the height is 131 px, because
        // toInt truncates 131.25.
        val density = context.resources.displayMetrics.density
        return ViewGroup.LayoutParams((bannerSize.width * density).toInt(), (bannerSize.height * density).toInt())
    }
}
