// Stand-in for Firebase Remote Config's ConfigMetadataClient: the settings and fetch metadata of a namespace.
package com.google.firebase.remoteconfig.internal

import android.content.SharedPreferences

/** Keys as the readers use them: "minimum_fetch_interval_in_seconds", "last_template_version". */
class ConfigMetadataClient(@JvmField val preferences: SharedPreferences)
