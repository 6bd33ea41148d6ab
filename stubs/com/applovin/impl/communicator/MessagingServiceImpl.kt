// Stand-in for AppLovin's SDK internals (AppLovin is not served) that the tree's merged runnables call; they only compile.
package com.applovin.impl.communicator

import com.applovin.communicator.AppLovinCommunicatorMessage

class MessagingServiceImpl {
    companion object {
        @JvmStatic fun c(message: AppLovinCommunicatorMessage) {}
    }
}
