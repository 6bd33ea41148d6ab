// Stands for the mediation SDK's debug helpers (its maker's package is not served) and a process's details: the saved configuration of a manager, a class of an object; and Compose's IntSize packing.
package debug

import android.content.Context
import com.velvovik.internal.RemoteData

class ProcessInfo(val name: String)

object DebugLog {
    @JvmStatic fun log(priority: Int, tag: String, message: String) = logging.LogHelper.log(priority, tag, message)

    @JvmStatic fun warn(tag: String, message: String) = logging.LogHelper.warning(tag, message)

    @JvmStatic fun loadRemoteData(context: Context?, managerId: String?): RemoteData? =
        if (context == null || managerId == null) null else storage.ConfigStore.loadSavedConfig(context, managerId)

    @JvmStatic fun javaClassOf(value: Any?): Class<*> = value?.javaClass ?: Any::class.java

    /** R8 merged Jetpack Compose's IntSize(width, height) packing here too (the stand-in's). */
    @JvmStatic fun pack(width: Int, height: Int): Long = androidx.compose.ui.unit.IntSize.packSize(width, height)
}
