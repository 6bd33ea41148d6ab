// Stand-in for Adapty's SDK (io.adapty is not served): what a completed purchase answers with.
package com.adapty.models

class AdaptyPurchasedInfo(val profile: AdaptyProfile)
