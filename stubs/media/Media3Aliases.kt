// Made-up names in the tree for Media3's Assertions, byte reader, Util and cue consumer (real, served), and a stand-in for
// DivKit's template provider's getOrThrow, which R8 moved here (DivKit is not served).
package media

import app.webmessage.TemplateProvider
import entity.EntityTemplate
import org.json.JSONObject

typealias Checks = androidx.media3.common.util.Assertions
typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray
typealias Platform = androidx.media3.common.util.Util
typealias ResultConsumer = androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>

object DefaultMethods {
    // DivKit's getOrThrow throws its ParsingException, not JSONException.
    @JvmStatic fun templateOrThrow(provider: TemplateProvider, templateId: String, json: JSONObject): EntityTemplate =
        provider.get(templateId) ?: throw org.json.JSONException("Template '$templateId' is missing")
}
