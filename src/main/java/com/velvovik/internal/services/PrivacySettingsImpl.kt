package com.velvovik.internal.services

import com.velvovik.mediation.PrivacySettings

/** The app's privacy choices: ageRestricted is null until the app sets it. */
class PrivacySettingsImpl : PrivacySettings {
    var ageRestricted: Boolean? = null

    /** The saved consent: GDPR and CCPA (0 unknown, 1 given or opted out, 2 not), whether GDPR applies, whether IAB purpose consents are saved. */
    var gdpr = 0
    var ccpa = 0
    var gdprApplies: Boolean? = null
    var hasPurposeConsents = false

    /**
     * The network is ignored: every network gets the same answer, and that answer is null until
     * the app sets it.
     */
    fun isAgeRestrictedUser(network: String): Boolean? = ageRestricted
}
