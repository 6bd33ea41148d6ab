// Stands for a piece that holds a channel the tree's merged lambda closes (not identified).
package app.session

class SessionCacheManager(val channel: kotlinx.coroutines.channels.Channel<*>)
