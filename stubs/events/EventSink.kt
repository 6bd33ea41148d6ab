// Stands for a library listener the tree's merged helper implements (not identified): told of events and messages.
package events

interface EventSink {
    fun onEvent(p0: callbacks.EventData?)
    fun onMessage(p0: String?)
}
