/*
 * Helpers shared by the InMobi agents. toErrorCode turns an InMobi request status into a mediation
 * error code, and buildExtras builds the privacy extras map set on each banner and interstitial.
 */
package com.velvovik.adapters.inmobi

import com.velvovik.internal.services.PrivacySettingsImpl
import com.velvovik.mediation.PrivacySettings
import com.inmobi.ads.InMobiAdRequestStatus

object InMobiUtils {

    fun toErrorCode(error: InMobiAdRequestStatus?): Int {
        // A null status counts like NO_FILL and gives 3. For example, TOO_MANY_REQUESTS gives 2
        // and NETWORK_ERROR gives 6; any code not listed gives 0.
        return when (error?.statusCode) {
            InMobiAdRequestStatus.StatusCode.NO_FILL,
            null -> 3

            InMobiAdRequestStatus.StatusCode.EXPIRED,
            InMobiAdRequestStatus.StatusCode.AD_ACTIVE,
            InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR,
            InMobiAdRequestStatus.StatusCode.REQUEST_PENDING,
            InMobiAdRequestStatus.StatusCode.EARLY_REFRESH_REQUEST,
            InMobiAdRequestStatus.StatusCode.TOO_MANY_REQUESTS -> 2

            InMobiAdRequestStatus.StatusCode.INVALID_REQUEST,
            InMobiAdRequestStatus.StatusCode.NETWORK_UNREACHABLE,
            InMobiAdRequestStatus.StatusCode.SERVER_ERROR,
            InMobiAdRequestStatus.StatusCode.NETWORK_ERROR -> 6

            else -> 0
        }
    }

    fun buildExtras(settings: PrivacySettings): HashMap<String, String>? {
        return try {
            HashMap<String, String>().apply {
                // "1" only when isAgeRestrictedUser returns true; false or null give "0". Settings
                // that are not PrivacySettingsImpl make the cast throw, so the function returns
                // null.
                put("coppa", if ((settings as PrivacySettingsImpl).isAgeRestrictedUser("InMobi") == true) "1" else "0")
            }
        } catch (t: Throwable) {
            null
        }
    }
}
