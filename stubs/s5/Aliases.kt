// Obfuscated name in the tree for Firebase datatransport's backend registry (the stand-in in app.scheduler).
package s5

typealias d_2 = app.scheduler.EventScheduler.Backends
