// Stands for the app's print state that the tree's merged app.ui2.ActionLambda (kinds 2 and 3) sets; its body is not in the tree and no job reaches it.
package printing

import androidx.compose.runtime.mutableStateOf

object PrintState {
    @JvmField val printRequested = mutableStateOf(false)
    @JvmStatic fun navigate(navController: androidx.navigation.NavController) {}
}
