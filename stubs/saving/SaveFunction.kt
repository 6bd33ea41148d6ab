// Made-up name in the tree for navigation-compose's NavController saver's save function (the
// Compose stand-in's, see README): the controller's saved state.
package saving

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object SaveFunction : (SaverScope, NavHostController) -> Any? {
    val INSTANCE get() = this

    override fun invoke(scope: SaverScope, controller: NavHostController): Any? = controller.saveState()
}
