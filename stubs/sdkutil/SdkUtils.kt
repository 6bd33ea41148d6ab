// Stands for the mediation SDK's helpers (its maker's package is not served): a permission check, a manager's id, a class by name.
package sdkutil

import android.content.Context
import android.content.pm.PackageManager
import ads.TestSuitManager

object SdkUtils {
    @JvmStatic fun hasPermission(context: Context, permission: String): Boolean? =
        context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic fun getManagerId(manager: TestSuitManager): String = manager.managerId

    @JvmStatic fun findClass(name: String): Class<*>? = util.ClassFinder.find(name)
}
