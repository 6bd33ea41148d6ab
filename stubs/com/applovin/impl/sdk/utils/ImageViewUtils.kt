// Stand-in for AppLovin's SDK internals (AppLovin is not served) that the tree's merged runnables call; they only compile.
package com.applovin.impl.sdk.utils

import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.j

object ImageViewUtils {
    @JvmStatic fun d(sdk: j?, url: String?, view: ImageView?, uri: Uri?) {}
}
