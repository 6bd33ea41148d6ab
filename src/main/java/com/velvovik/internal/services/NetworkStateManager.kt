package com.velvovik.internal.services

import android.content.Context
import android.net.ConnectivityManager
import com.velvovik.sdk.base.TaskQueue

/** Whether the device is online; handle is the system's connectivity service, null before setup. */
class NetworkStateManager(context: Context?, val queue: TaskQueue?) {
    /**
     * When there is no context, handle is null and isConnected is always false.
     */
    private val handle = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    fun getHandle(): ConnectivityManager? = handle

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = handle?.activeNetworkInfo?.isConnected == true
}
