// Stands for Google Play Billing's result and purchases listener (not served), which a merged dispatcher implements.
package com.android.billingclient.api

class BillingResult

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<*>?)
}
