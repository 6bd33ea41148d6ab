// Stands for a context whose own resources a wrapper is built over, and that wrapper (AppCompat-like; not identified).
package res

import android.content.Context
import android.content.res.Resources

abstract class ResourcesContext(base: Context) : android.content.ContextWrapper(base) {
    companion object {
        @JvmStatic fun superResources(context: ResourcesContext): Resources = context.baseContext.resources
    }
}

class WrappedResources(val base: Resources)
