package listeners

import android.util.Log
import app.paywall.AppStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.seldatro.english.grammar.MainActivity
import com.seldatro.english.grammar.models.CharacterLimits
import com.seldatro.english.grammar.models.PromptLanguages
import com.seldatro.english.grammar.models.Style
import com.seldatro.english.grammar.models.SupportURL

/**
 * Completion listeners merged into one class; kind 6 runs once remote config has been fetched and
 * activated (or not): it reads the character limits, the support links, the explanation languages
 * and the writer's styles (JSON values, the defaults XML's until a fetch brings others) into the
 * app's state.
 */
class IndexedCompleteListener<T>(private val kind: Int, private val first: Any?, private val second: Any?) : OnCompleteListener<T> {
    /**
     * Runs whether or not the fetch succeeded, so the values read are either the fetched ones or
     * the defaults.
     */
    override fun onComplete(task: Task<T>) {
        // Both casts throw unless the listener was built with the activity and the config.
        val activity = first as MainActivity
        val config = second as FirebaseRemoteConfig
        // result is read only after isSuccessful, because Task.getResult throws on a failed task.
        Log.d(activity.logTag, "remote config activated: ${task.isSuccessful && task.result == true}")
        val gson = Gson()
        // An empty string leaves the current state as it is; malformed JSON makes Gson throw.
        config.getString("character_limits").takeIf { it.isNotEmpty() }?.let {
            activity.mainViewModel.characterLimits.value = gson.fromJson(it, CharacterLimits::class.java)
        }
        config.getString("support_url").takeIf { it.isNotEmpty() }?.let {
            activity.mainViewModel.supportLinks.value = gson.fromJson(it, SupportURL::class.java)
        }
        config.getString("prompt_languages").takeIf { it.isNotEmpty() }?.let {
            // The state and the LiveData both get the same list.
            val languages = gson.fromJson(it, PromptLanguages::class.java).codes
            AppStore.languages.value = languages
            AppStore.languageLiveData.value = languages
        }
        config.getString("styles").takeIf { it.isNotEmpty() }?.let {
            // styles must be a JSON array.
            AppStore.styles.value = gson.fromJson(it, Array<Style>::class.java).toList()
        }
    }
}
