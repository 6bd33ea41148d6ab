// Stands for WorkManager's JobListenableFuture (obfuscated m_2; WorkManager is not in the build): the settable future b it
// completes when its job ends (Guava's, in place of WorkManager's own).
package androidx.work

class m_2(@JvmField val b: com.google.common.util.concurrent.SettableFuture<Any?>)
