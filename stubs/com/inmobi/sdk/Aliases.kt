// The name the tree's merged runnable gives InMobi's init listener (the stand-in's).
package com.inmobi.sdk

typealias SdkInitializationListener = InMobiSdk.SdkInitializationListener
