// Stands for the parts of Jetpack Compose's runtime that DispatchingFunction's cases 17 and 19 reach and the Compose stand-in
// doesn't model (see README): the Android frame clock's choreographer and a frame handler. Nothing in the build runs those
// cases, so they only compile.
package runtime

import android.view.Choreographer

object FrameClock {
    val choreographer: Choreographer get() = Choreographer.getInstance()
}

fun interface FrameHandler {
    fun handle(value: Any?)
}
