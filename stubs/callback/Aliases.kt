// Made-up name in the tree for the Kotlin function a success listener hands its result to.
package callback

typealias SuccessCallback = (Any?) -> Unit
