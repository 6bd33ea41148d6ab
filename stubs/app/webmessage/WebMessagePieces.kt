// Stands for the WebView support library's pieces that the tree names in this package (androidx.webkit is not served): the
// feature flag of message payloads (not supported here), the reply proxy (made with its boundary proxy), and DivKit's
// template provider (DivKit is not served: get by id, getOrThrow).
package app.webmessage

import entity.EntityTemplate
import org.json.JSONObject

object WebFeatures {
    val payloadFeature = Feature()

    class Feature {
        fun isSupported(): Boolean = false
    }
}

class ReplyProxy(val boundary: Any?)

interface TemplateProvider {
    fun get(name: String): EntityTemplate?
    fun getOrThrow(templateId: String, json: JSONObject): EntityTemplate
}
