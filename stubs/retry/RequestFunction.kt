// Stand-in for Firebase datatransport's retry function (R8 renamed it in the app; the served library
// is not in the build): sends one request and answers the backend's response.
package retry

import java.io.IOException
import transport.BackendResponse

fun interface RequestFunction {
    @Throws(IOException::class)
    fun b(request: Any?): BackendResponse
}
