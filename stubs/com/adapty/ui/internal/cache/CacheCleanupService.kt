// Stand-in for Adapty's UI SDK (io.adapty is not served): its paywall media cache cleaner; the stand-in keeps no media.
package com.adapty.ui.internal.cache

import com.adapty.ui.AdaptyUI

class CacheCleanupService {
    companion object {
        /** Cleans the cache: there is nothing cached. */
        @JvmStatic
        fun a(service: CacheCleanupService) {
        }

        /** Cleans the cache past the given limits: there is nothing cached. */
        @JvmStatic
        fun b(service: CacheCleanupService, configuration: AdaptyUI.MediaCacheConfiguration) {
        }
    }
}
