// Stand-in for Firebase datatransport's CCT backend internals (private in the served library): a
// send request and the backend's settings the merged sender reads.
package cct

import json.JsonDataEncoder
import java.net.URL

class SendRequest(val url: URL, val body: Any?, val apiKey: String?)

class TransportBackend(val dataEncoder: JsonDataEncoder, val readTimeout: Int)
