// Made-up names in the tree for a Media3 listener-set event and androidx.core's Consumer (real, served).
package util

typealias ListenerEvent = androidx.media3.common.util.ListenerSet.Event<Any>
typealias ValueConsumer = androidx.core.util.Consumer<Any?>
