// Obfuscated names in the tree for Jetpack Compose's saveable runtime (the stand-in's, see README).
package o0

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

typealias a_2 = androidx.compose.runtime.saveable.SaveableHolder
typealias f_2 = androidx.compose.runtime.saveable.SaveableStateHolderImpl
typealias i_2 = androidx.compose.runtime.saveable.SaveableStateRegistry

object k_2 {
    @JvmField val a = LocalSaveableStateRegistry
}
