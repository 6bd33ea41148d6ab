// Stand-in for Firebase datatransport's CCT log response (the served library keeps it internal): the
// wait the server asked for, read from its JSON reply.
package model

import java.io.Reader
import org.json.JSONObject

class LogResponse(val nextRequestMillis: Long) {
    /**
     * An absent wait gives 0 here; the library throws IOException.
     */
    companion object {
        /** "nextRequestWaitMillis" comes as a number or a string; absent, there is no wait. */
        fun fromJson(reader: Reader): LogResponse =
            LogResponse(JSONObject(reader.readText()).optString("nextRequestWaitMillis", "0").toLongOrNull() ?: 0L)
    }
}
