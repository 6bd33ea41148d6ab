// Made-up name in the tree for activity-compose's default content layout params (Compose stand-in, see README).
package content

import android.view.ViewGroup

object ContentDefaults {
    @JvmField
    val LAYOUT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
