// Made-up name in the tree for androidx.activity's synchronous contract result (real, served).
package contract

typealias ImmediateResult = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<*>
