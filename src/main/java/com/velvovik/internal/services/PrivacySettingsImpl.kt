package com.velvovik.internal.services

import com.velvovik.mediation.PrivacySettings

/** The app's privacy choices: ageRestricted is null until the app sets it. */
class PrivacySettingsImpl : PrivacySettings {
    var ageRestricted: Boolean? = null

    /** The saved consent: a GDPR and b CCPA (0 unknown, 1 given or opted out, 2 not), e whether GDPR applies, f whether IAB purpose consents are saved. */
    var a = 0
    var b = 0
    var e: Boolean? = null
    var f = false

    fun isAgeRestrictedUser(network: String): Boolean? = ageRestricted
}
