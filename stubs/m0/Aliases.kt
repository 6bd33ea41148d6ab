// Obfuscated names in the tree for Jetpack Compose's composable lambdas (the stand-in's, see README).
package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

typealias b_2 = androidx.compose.runtime.internal.ComposableLambda

object c_2 {
    @JvmStatic
    fun b(key: Int, composer: Composer, block: Any): ComposableLambda = rememberComposableLambda(key, true, block, composer)
}
