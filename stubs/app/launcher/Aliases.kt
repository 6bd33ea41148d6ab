// Made-up names in the tree for activity-compose's launcher pieces (the stand-in's, see README).
package app.launcher

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import java.util.UUID

typealias PickerLauncher = ManagedActivityResultLauncher<Any?, Any?>
typealias PickerResultHolder = ActivityResultLauncherHolder<Any?>

object PickerLocals {
    @JvmField val registryOwner = LocalActivityResultRegistryOwner
}

object PickerDefaults {
    /** The saveable key a launcher registers under. */
    @JvmField val keyFactory: () -> String = { UUID.randomUUID().toString() }
}
