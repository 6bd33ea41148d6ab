// Stands for Firebase Crashlytics' settings JSON transform (Crashlytics is not served), an R8-merged class made with a kind
// that the tree also passes as the clock; it only compiles: the settings never expire.
package core

import org.json.JSONObject
import settings.Settings
import settings.SettingsTransform

class SettingsSupport(val kind: Int) : SettingsTransform {
    override fun parse(clock: SettingsSupport, json: JSONObject): Settings = Settings(Long.MAX_VALUE)
}
