// Jetpack Compose's DisposableEffect with three keys (the stand-in's, see README).
package androidx.compose.runtime

fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult): Unit =
    DisposableEffect(*arrayOf(key1, key2, key3), effect = effect)
