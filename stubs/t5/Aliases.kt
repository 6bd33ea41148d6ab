// Obfuscated name in the tree for Firebase datatransport's event store (the stand-in in app.store).
package t5

typealias c_2 = app.store.EventStore
