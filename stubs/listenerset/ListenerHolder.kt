// Stands for Media3's listener-set holder (package-private in the served library): a listener, its event flags, whether it was released.
package listenerset

import androidx.media3.common.FlagSet

class ListenerHolder(val listener: Any) {
    var released = false
    var flags = FlagSet.Builder()
    var flagsChanged = false
}

typealias ListenerEvent = androidx.media3.common.util.ListenerSet.Event<Any>
