// Made-up name in the tree for Jetpack Compose foundation's cursor drawing (the stand-in's, see README): it draws
// the content only, as the stand-in draws nothing.
package app.draw

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class CursorDrawLambda(private val animation: Any?, private val offsetMapping: Any?, private val value: Any?,
                       private val state: Any?, private val brush: Any?, private val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = scope.drawContent()
}
