// Made-up names in the tree for Jetpack Compose runtime types (the stand-in's, see README).
package runtime

typealias Composer = androidx.compose.runtime.Composer
typealias ComposeHost = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.ComposerImpl
typealias ComposeHostImpl = androidx.compose.runtime.ComposerImpl

object ComposeHostDefaults {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

typealias ValueState<T> = androidx.compose.runtime.MutableState<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias StateValue<T> = androidx.compose.runtime.State<T>
typealias TrackedState<T> = androidx.compose.runtime.State<T>

typealias IntStateHolder = androidx.compose.runtime.MutableIntState

typealias LayoutScope = androidx.compose.runtime.DisposableEffectScope
