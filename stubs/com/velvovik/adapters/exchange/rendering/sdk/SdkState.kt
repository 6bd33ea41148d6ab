// Stands for the exchange renderer's SDK state (the mediation SDK's maker is not served). The renderer is not in the tree and nothing
// starts it, so it holds no application context, and every bid request ends as "Context is null".
package com.velvovik.adapters.exchange.rendering.sdk

import android.content.Context
import managers.ManagerRegistry

object SdkState {
    @JvmStatic
    fun getApplicationContext(): Context? = null

    @JvmStatic
    val managers = ManagerRegistry(null, null, null)
}
