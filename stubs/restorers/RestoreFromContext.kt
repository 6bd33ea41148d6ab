// Made-up name in the tree for navigation-compose's NavController saver's restore function (the
// Compose stand-in's, see README): a new controller given the saved state. kind is the merged case.
package restorers

import android.content.Context
import android.os.Bundle
import androidx.navigation.compose.createNavController

class RestoreFromContext(private val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = createNavController(context).apply { restoreState(saved as Bundle?) }
}
