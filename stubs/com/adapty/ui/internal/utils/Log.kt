// Stand-in for Adapty's UI SDK (io.adapty is not served): its log call, written to android.util.Log.
package com.adapty.ui.internal.utils

import android.util.Log
import com.adapty.utils.AdaptyLogLevel

fun log(level: AdaptyLogLevel, message: () -> String) {
    Log.println(level.priority, "Adapty", message())
}

fun a(level: AdaptyLogLevel, message: kotlin.jvm.functions.Function0<*>) = log(level) { message.invoke().toString() }
