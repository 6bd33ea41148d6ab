// Stand-in for Adapty's SDK (io.adapty is not served): how much the SDK logs, as an android.util.Log priority.
package com.adapty.utils

class AdaptyLogLevel(val priority: Int)
