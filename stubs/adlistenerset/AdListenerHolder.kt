// Stands for ExoPlayer's listener-set holder (package-private in the served library), as an ad network bundles it: a listener, its event flags, whether it was released.
package adlistenerset

import com.google.android.exoplayer2.util.FlagSet

class AdListenerHolder(val adListener: Any) {
    var isReleased = false
    var eventFlags = FlagSet.Builder()
    var hasPendingFlags = false
}

typealias AdListenerEvent = com.google.android.exoplayer2.util.ListenerSet.Event<Any>
