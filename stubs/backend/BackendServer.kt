// Stand-in for the app's own AI back end, which is not in the tree and can't be had: a plain HTTP
// server on 127.0.0.1 that answers the endpoints of RestInterface and GeminiInterface with replies
// built from the request it got (its text, languages and style). Tests and the start command run it.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Serves every request through handle, which counts it in inFlight so busy() stays true until the
 * reply is written. ensureStarted creates the server only on its first call, on a port the system
 * picks, and sets the URL property again on each call. respond answers with 400 and a fixed error
 * JSON when answer returns null or throws, as on an unknown path, a missing field or a body that
 * is not JSON, and otherwise with 200 and the reply map as JSON. Only "echo" reads a form-encoded
 * "prompt". The chat-style paths take the text of the last item whose isUser is true.
 */
object BackendServer {
    private val gson = Gson()
    private var server: HttpServer? = null
    private val inFlight = java.util.concurrent.atomic.AtomicInteger()

    /** Whether a request is being answered now. */
    @JvmStatic
    fun busy(): Boolean = inFlight.get() > 0

    /** Starts the server once on a free loopback port and points ApiClient's setting at it. */
    @JvmStatic
    @Synchronized
    fun ensureStarted(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext("/") { exchange -> handle(exchange) }
            it.start()
            server = it
        }
        val url = "http://127.0.0.1:${running.address.port}/"
        System.setProperty("grammar.api.url", url)
        return url
    }

    private fun handle(exchange: HttpExchange) {
        inFlight.incrementAndGet()
        try {
            respond(exchange)
        } finally {
            inFlight.decrementAndGet()
        }
    }

    private fun respond(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val reply = try {
            answer(exchange.requestURI.path.trim('/'), body, exchange.requestHeaders.getFirst("Content-Type") ?: "")
        } catch (e: Exception) {
            null
        }
        val bytes = (reply?.let { gson.toJson(it) } ?: "{\"error\":\"bad request\"}").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (reply == null) 400 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: String, body: String, contentType: String): Map<String, String>? {
        if (path == "echo" && contentType.startsWith("application/x-www-form-urlencoded")) {
            val prompt = body.split('&').map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == "prompt" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") } ?: return null
            return mapOf("fixText" to prompt, "correctText" to prompt, "answer" to prompt)
        }
        val json = JsonParser.parseString(body).asJsonObject
        return when (path) {
            "fix-explain" -> {
                val text = lastUserText(json) ?: return null
                val (corrected, changes) = correct(text)
                val language = json.str("language") ?: "English"
                val explanation = if (changes.isEmpty()) "($language) No errors found in \"$text\"."
                else "($language) " + changes.joinToString(" ")
                mapOf("fixText" to explanation, "correctText" to corrected)
            }
            "chat" -> mapOf("answer" to "You wrote: \"${lastUserText(json) ?: return null}\"")
            "echo" -> (lastUserText(json) ?: return null).let { mapOf("fixText" to it, "correctText" to it, "answer" to it) }
            "translate" -> {
                val msg = json.str("msg") ?: return null
                mapOf("answer" to "[${json.str("sourceCode")} -> ${json.str("targetCode")}] $msg")
            }
            "summarize" -> mapOf("answer" to summarize(json.str("msg") ?: return null))
            "write" -> mapOf("answer" to write(json.str("msg") ?: return null))
            "paraphrase" -> mapOf("answer" to paraphrase(json.str("msg") ?: return null, json.str("style") ?: ""))
            else -> null
        }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun lastUserText(json: JsonObject): String? = json.getAsJsonArray("items")
        ?.map { it.asJsonObject }?.lastOrNull { it.get("isUser")?.asBoolean == true }?.str("text")

    /** A plain rule-based corrector: spacing, the pronoun "i", capitals and the final stop. */
    private fun correct(text: String): Pair<String, List<String>> {
        val changes = ArrayList<String>()
        var out = text.trim().replace(Regex("\\s+"), " ")
        if (out != text) changes.add("Removed extra spaces.")
        Regex("\\s+([,.!?;:])").let { if (it.containsMatchIn(out)) { out = out.replace(it, "$1"); changes.add("Removed the space before punctuation.") } }
        Regex("\\bi\\b").let { if (it.containsMatchIn(out)) { out = out.replace(it, "I"); changes.add("Wrote the pronoun \"I\" as a capital.") } }
        val capitalized = out.replace(Regex("(^|[.!?] )([a-z])")) { it.groupValues[1] + it.groupValues[2].uppercase() }
        if (capitalized != out) { out = capitalized; changes.add("Started each sentence with a capital letter.") }
        if (out.isNotEmpty() && out.last() !in ".!?") { out += "."; changes.add("Ended the sentence with a full stop.") }
        return out to changes
    }

    private fun sentences(text: String) = text.trim().split(Regex("(?<=[.!?])\\s+")).filter { it.isNotBlank() }

    private fun summarize(text: String): String {
        val all = sentences(text)
        val words = text.split(Regex("\\s+")).filter { it.isNotBlank() }
        val first = all.firstOrNull() ?: ""
        return if (all.size > 1) "$first (${all.size} sentences, ${words.size} words)" else words.take(12).joinToString(" ")
    }

    private fun write(prompt: String): String {
        val topic = prompt.trim().trimEnd('.', '!', '?')
        return "${topic.replaceFirstChar { it.uppercase() }}. This text was written on the topic \"$topic\"."
    }

    private val contractions = listOf("do not" to "don't", "does not" to "doesn't", "is not" to "isn't",
        "are not" to "aren't", "cannot" to "can't", "will not" to "won't", "I am" to "I'm", "it is" to "it's")

    private fun paraphrase(text: String, style: String): String {
        var out = text.trim()
        when {
            style.contains("formal", ignoreCase = true) && !style.contains("informal", ignoreCase = true) ->
                contractions.forEach { (long, short) -> out = out.replace(short, long, ignoreCase = true) }
            style.contains("casual", ignoreCase = true) || style.contains("informal", ignoreCase = true) ->
                contractions.forEach { (long, short) -> out = out.replace(long, short, ignoreCase = true) }
        }
        return "[$style] $out"
    }
}
