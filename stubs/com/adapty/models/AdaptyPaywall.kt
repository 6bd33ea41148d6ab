// Stand-in for Adapty's SDK (io.adapty is not served): a placement's paywall as the stand-in holds it.
package com.adapty.models

class AdaptyPaywall(val placementId: String, val name: String, val hasViewConfiguration: Boolean = true)
