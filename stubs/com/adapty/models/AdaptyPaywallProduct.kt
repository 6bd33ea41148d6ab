// Stand-in for Adapty's SDK (io.adapty is not served): one product of a paywall.
package com.adapty.models

class AdaptyPaywallProduct(val vendorProductId: String, val localizedTitle: String, val price: String)
