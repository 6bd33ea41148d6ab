// Made-up name in the tree for navigation-compose's NavController factory (the Compose stand-in's,
// see README). kind is the merged case.
package creators

import android.content.Context
import androidx.navigation.compose.createNavController

class CreateWithContext(private val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = createNavController(context)
}
