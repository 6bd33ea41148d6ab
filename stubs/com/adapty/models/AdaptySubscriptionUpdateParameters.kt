// Stand-in for Adapty's SDK (io.adapty is not served): how a purchase replaces a running subscription.
package com.adapty.models

class AdaptySubscriptionUpdateParameters
