// Stands for Jetpack Compose animation pieces the tree's merged classes name (not identified): a
// cached value read from a source's state, and the sources kept.
package app.state

import androidx.compose.runtime.State

class AnimationSource(val valueState: State<*>)

class AnimationFactory(var source: AnimationSource?) {
    var cachedValue: Long = 0L
}
