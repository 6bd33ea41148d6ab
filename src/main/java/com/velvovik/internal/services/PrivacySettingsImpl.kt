package com.velvovik.internal.services

import com.velvovik.mediation.PrivacySettings

/** The app's privacy choices: ageRestricted is null until the app sets it. */
class PrivacySettingsImpl : PrivacySettings {
    var ageRestricted: Boolean? = null

    fun isAgeRestrictedUser(network: String): Boolean? = ageRestricted
}
