// Stand-in for Firebase datatransport's CCT response (private in the served library): the status,
// the redirect target and the wait the server asked for before the next request.
package transport

import java.net.URL

class BackendResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)
