// Made-up name in the tree for androidx.activity's ActivityResultContract (its output left open).
package app.contracts

typealias ResultContract<I> = androidx.activity.result.contract.ActivityResultContract<I, Any?>
