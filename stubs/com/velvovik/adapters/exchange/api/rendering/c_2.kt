// Stands for the exchange renderer's ad view (the mediation SDK's maker is not served): a view that handles broadcasts and holds its creative view.
package com.velvovik.adapters.exchange.api.rendering

import android.content.Context
import android.widget.FrameLayout

abstract class c_2(context: Context) : FrameLayout(context), com.velvovik.adapters.exchange.rendering.views.base.a_2
