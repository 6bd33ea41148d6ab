// Stand-in for navigation-compose's DialogNavigator (see README): only its destination's content, which
// no job reaches (the app declares no dialog destinations).
package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry

class DialogNavigator {
    class Destination(val content: (NavBackStackEntry) -> Unit)
}
