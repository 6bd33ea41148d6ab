// Obfuscated name in the tree for one R8-merged helper class: navigation's navOptions and Kotlin's
// Result.throwOnFailure, as the tree's compiled code calls them.
package H1

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

object y0_2 {
    /** navOptions(optionsBuilder). */
    @JvmStatic fun F(optionsBuilder: (NavOptionsBuilder) -> Unit): NavOptions = androidx.navigation.navOptions(optionsBuilder)

    /** Result.throwOnFailure on a coroutine's resumed value: a failure throws its exception. */
    @JvmStatic fun U(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}
