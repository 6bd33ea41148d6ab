// Made-up names in the tree for Jetpack Compose's composable lambda holder (the stand-in's, see README).
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda

class ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean) : ComposableLambdaImpl(key, tracked, block)

object ComposableLambdas {
    @JvmStatic
    fun create(key: Int, composer: Composer, block: Any): ComposableLambda = rememberComposableLambda(key, true, block, composer)

    @JvmStatic
    fun remember(key: Int, composer: Composer?, block: Any): ComposableLambda = rememberComposableLambda(key, true, block, composer!!)
}
