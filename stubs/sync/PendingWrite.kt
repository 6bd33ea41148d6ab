// Stands for a pending write of a list to a file store (its library is not identified): the store and the key.
package sync

class PendingWrite(val store: Any?, val key: Any?)
