// Stand-in for the mediation SDK's config server: a plain HTTP server on 127.0.0.1 that answers an
// app's configuration request with a mediation set-up built from it: for each network adapter the app
// says it includes, one bidding and one waterfall placement, priced for each ad type it enabled.
package adconfig

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.security.MessageDigest

object ConfigServer {
    /** The floor price the waterfall placements get; bidding placements have none. */
    const val WATERFALL_FLOOR = 0.5

    private var server: HttpServer? = null

    /** Starts the server once on a free loopback port and points the SDK's setting at it. */
    @JvmStatic
    @Synchronized
    fun ensureStarted(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext("/") { exchange -> handle(exchange) }
            it.start()
            server = it
        }
        val url = "http://127.0.0.1:${running.address.port}/config"
        System.setProperty("cas.config.url", url)
        return url
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            answer(JSONObject(exchange.requestBody.readBytes().decodeToString()))
        } catch (e: Exception) {
            null
        }
        val bytes = (reply ?: JSONObject().put("error", "bad request")).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (reply == null) 400 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** null when the request does not verify (its hash is not the bundle id's). */
    private fun answer(request: JSONObject): JSONObject? {
        val bundle = request.getString("bundle")
        if (request.optString("hash") != sha256(bundle)) return null
        val adTypes = request.optInt("adTypes")
        val adapters = request.optJSONArray("adapters") ?: JSONArray()
        val providers = JSONArray()
        val floors = JSONArray()
        for (i in 0 until adapters.length()) {
            val network = adapters.getString(i)
            val account = sha256("$bundle/$network").take(32)
            for (bidding in listOf(true, false)) {
                val settings = JSONObject()
                    .put("accountId", account)
                    .put("placement", placement(bundle, network, bidding).toString())
                    .put("bidding", bidding)
                providers.put(JSONObject().put("net", network).put("label", if (bidding) "Bidding" else "Waterfall").put("settings", settings))
                floors.put(if (bidding) 0.0 else WATERFALL_FLOOR)
            }
        }
        val reply = JSONObject().put("providers", providers).put("ttl", 3600)
        for ((flag, key) in listOf(1 to "banner", 2 to "inter", 4 to "reward")) {
            if ((adTypes and flag) != 0) reply.put(key, floors)
        }
        return reply
    }

    private fun placement(bundle: String, network: String, bidding: Boolean): Long =
        ("$bundle/$network/$bidding".hashCode().toLong() and 0x7fffffffL) + 1

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
