// Stands for a piece the tree's merged lambda cancels a request through (not identified).
package app.requests

class RequestState

fun interface RequestHandler {
    fun cancel(request: RequestState)
}
