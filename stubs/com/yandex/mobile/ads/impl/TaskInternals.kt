// Stand-in for Yandex Ads internals (Yandex Ads is not served) that a merged runnable of the tree calls; they only compile.
package com.yandex.mobile.ads.impl

import android.content.Context
import android.widget.ImageView
import app.images.LoadListener

class xq0
class xf0

class uy0 {
    class a_2

    companion object {
        @JvmStatic fun b(context: Context?, value: xq0?, listener: a_2?, target: uy0?) {}
    }
}

class uz {
    companion object {
        @JvmStatic fun e(owner: Any?, value: uz?, url: String?, view: ImageView?) {}
        @JvmStatic fun b(owner: Any?, value: uz?, url: String?, listener: LoadListener?) {}
    }
}

class w01 {
    class a_2 {
        class a_3 {
            companion object {
                @JvmStatic fun b(owner: w01?, value: a_3?, item: xf0?, parent: a_2?) {}
            }
        }
    }
}
