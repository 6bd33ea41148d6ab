// Stand-in for Unity Ads' ClientProperties (an ad SDK, not served): the app's Application, which
// the tree reads through it. It is found from the running process.
package com.unity3d.services.core.properties

import android.app.Application

object ClientProperties {
    /**
     * This stub finds the Application through the hidden ActivityThread, unlike Unity Ads, which
     * returns the Application it stored at initialisation.
     */
    @JvmStatic
    fun getApplication(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
