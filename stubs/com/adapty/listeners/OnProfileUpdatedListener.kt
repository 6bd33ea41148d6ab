// Stand-in for Adapty's SDK (io.adapty is not served): told when the user's profile changes.
package com.adapty.listeners

import com.adapty.models.AdaptyProfile

fun interface OnProfileUpdatedListener {
    fun onProfileReceived(profile: AdaptyProfile)
}
