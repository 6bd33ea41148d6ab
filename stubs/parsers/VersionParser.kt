// Stands for Digital Turbine's Ignite version reader (not used by the app): reads the version from the service's JSON.
package parsers

import org.json.JSONObject
import results.ProbeResult

object VersionParser {
    @JvmStatic
    fun parse(json: JSONObject): ProbeResult {
        val version = json.optString("version")
        return ProbeResult(version.isNotEmpty(), version)
    }
}
