// Stand-in for an SDK's handler of delivered payloads (made-up name in the tree, library unknown).
package consumer

import payload.Payload

fun interface PayloadHandler {
    fun handle(payload: Payload)
}
