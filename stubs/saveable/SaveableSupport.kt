// Made-up name in the tree for Jetpack Compose's rememberSaveableStateHolder (the stand-in's, see README).
package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.rememberSaveable

object SaveableSupport {
    @JvmStatic fun rememberHolder(composer: Composer?): SaveableStateHolderImpl = rememberSaveable(saver = SaveableStateHolderImpl.Saver) { SaveableStateHolderImpl() }
}
