// Stands for InMobi's purchases step (not served) that a merged dispatcher hands Play Billing's update to; it does nothing.
package com.inmobi.media

import com.android.billingclient.api.BillingResult

class Y9_2 {
    companion object {
        @JvmStatic fun a(result: BillingResult, purchases: List<*>?) {}
    }
}
