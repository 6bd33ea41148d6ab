// Stands for the Facebook SDK's crash shield (not used by the app): objects and classes switched off after they threw.
package com.facebook.internal.instrument.crashshield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    @JvmField val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic fun isObjectCrashing(o: Any): Boolean = crashingObjects.contains(o)

    @JvmStatic fun handleThrowable(e: Throwable?, o: Any) {
        crashingObjects.add(o)
        Log.w("CrashShieldHandler", "disabled $o", e)
    }

    // The tree's names: disabledClasses the set, handleThrowable with the object first.
    val disabledClasses: MutableSet<Any> get() = crashingObjects
    @JvmStatic fun handleThrowable(o: Any, e: Throwable) = handleThrowable(e, o)
}
