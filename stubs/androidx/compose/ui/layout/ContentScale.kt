// Stand-in for Jetpack Compose's ui layout (see README).
package androidx.compose.ui.layout

/**
 * Names the content scales as empty marker objects; unlike Compose's ContentScale, which computes
 * a scale factor from source and destination sizes, these compute nothing.
 */
interface ContentScale {
    companion object {
        val Crop: ContentScale = object : ContentScale {}
        val Fit: ContentScale = object : ContentScale {}
        val FillBounds: ContentScale = object : ContentScale {}
        val FillWidth: ContentScale = object : ContentScale {}
        val Inside: ContentScale = object : ContentScale {}
        val None: ContentScale = object : ContentScale {}
    }
}
