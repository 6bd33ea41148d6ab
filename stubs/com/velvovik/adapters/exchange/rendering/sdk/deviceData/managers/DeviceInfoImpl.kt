// Stand-in for the mediation SDK's exchange renderer (not served): the device's telephony and
// package managers, read from a context.
package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

class DeviceInfoImpl(context: Context) {
    val telephonyManager: TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    val packageManager: PackageManager = context.packageManager

    val f: TelephonyManager? get() = telephonyManager
    val h: PackageManager get() = packageManager
}

typealias a_2 = DeviceInfoImpl
