// Made-up names in the tree for Jetpack Compose runtime types (the stand-in's, see README).
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.ComposerImpl

object ComposerConstants {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

typealias StateValue<T> = androidx.compose.runtime.State<T>
typealias ObservableValue<T> = androidx.compose.runtime.State<T>
typealias DerivedValue<T> = androidx.compose.runtime.State<T>
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
