// Stand-in for Vungle's platform info (Vungle is not served): keeps the app set id once Play services
// answers it.
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

class AndroidPlatform {
    var appSetId: String? = null

    companion object {
        @JvmStatic fun b(platform: AndroidPlatform, info: AppSetIdInfo) {
            platform.appSetId = info.id
        }
    }
}

typealias a_2 = AndroidPlatform
