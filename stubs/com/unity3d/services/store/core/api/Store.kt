// Stand-in for a Unity Ads store internal (Unity Ads is not served) that a merged runnable of the tree calls; it only compiles.
package com.unity3d.services.store.core.api

class Store {
    companion object {
        @JvmStatic fun a(id: Int, value: String) {}
    }
}
