// Made-up names in the tree for kotlinx coroutines' CoroutineScope, Job.cancelAndJoin and CoroutineContext.job (real).
package tasks

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

typealias TaskScope = kotlinx.coroutines.CoroutineScope
suspend fun kotlinx.coroutines.Job.cancelAndWait() = cancelAndJoin()
fun kotlin.coroutines.CoroutineContext.jobOf(): kotlinx.coroutines.Job = job
