// Made-up name in the tree for kotlinx.coroutines' Channel (real).
package app.channels

typealias ChannelImpl<E> = kotlinx.coroutines.channels.Channel<E>
