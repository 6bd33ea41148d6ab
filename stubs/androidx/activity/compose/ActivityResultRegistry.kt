// Stands for activity-compose's launcher pieces (Compose is a stand-in here, see README): the registry owner local, the launcher holder and the launcher.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.compositionLocalOf

val LocalActivityResultRegistryOwner = compositionLocalOf<ActivityResultRegistryOwner?> { null }

/** Holds the launcher the registry gave while the effect that registered it is live. */
class ActivityResultLauncherHolder<I> {
    var launcher: ActivityResultLauncher<I>? = null

    fun launch(input: I) {
        (launcher ?: error("Launcher has not been initialized")).launch(input)
    }

    fun unregister() {
        (launcher ?: error("Launcher has not been initialized")).unregister()
    }
}

/** The launcher rememberLauncherForActivityResult hands out; it launches through its holder. */
class ManagedActivityResultLauncher<in I, out O>(private val holder: ActivityResultLauncherHolder<in I>) {
    fun launch(input: I) = holder.launch(input)

    fun a(input: I) = launch(input)
}
