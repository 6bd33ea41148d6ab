// Made-up name in the tree for Firebase Crashlytics' settings (the stand-in AppSettings), and a stand-in for its settings
// JSON transform (Crashlytics is not served).
package settings

import org.json.JSONObject

typealias Settings = AppSettings

interface SettingsTransform {
    fun parse(clock: core.SettingsSupport, json: JSONObject): Settings
}
