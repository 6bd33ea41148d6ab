// Stand-in for a merged class of Firebase Remote Config's task steps; kind 21, the one the tree uses, drops the result once it has succeeded.
package continuations

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class IndexedContinuation<T>(@JvmField val kind: Int) : SuccessContinuation<T, Void?> {
    override fun then(unused: T): Task<Void?> = Tasks.forResult(null)
}
