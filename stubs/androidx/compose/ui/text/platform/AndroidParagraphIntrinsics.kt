// Stand-in for Jetpack Compose's ui text paragraph intrinsics (see README): it keeps the font
// resolver and the typefaces it resolved.
package androidx.compose.ui.text.platform

import androidx.compose.ui.text.font.FontFamily

class AndroidParagraphIntrinsics(val fontFamilyResolver: FontFamily.Resolver) {
    /** The last resolved typefaces (a linked list of results). */
    var resolvedTypefaces: Any? = null

    /** The same members under the tree's made-up names. */
    val resolver: FontFamily.Resolver get() = fontFamilyResolver
    var lastResult: Any?
        get() = resolvedTypefaces
        set(value) {
            resolvedTypefaces = value
        }
}
