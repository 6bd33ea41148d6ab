package com.velvovik.adapters.exchange.rendering.video

import java.lang.ref.WeakReference

/** Holds an object weakly; reference is null when there is none. */
class ReferenceHolder(target: Any?) {
    /**
     * A null target leaves reference null rather than holding a WeakReference to null.
     */
    var reference: WeakReference<Any>? = target?.let { WeakReference(it) }
}
