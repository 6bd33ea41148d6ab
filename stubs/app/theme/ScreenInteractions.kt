// Made-up name in the tree for Jetpack Compose's isSystemInDarkTheme (the stand-in's, see README).
package app.theme

object ScreenInteractions {
    @JvmStatic
    fun isDarkTheme() = androidx.compose.foundation.isSystemInDarkTheme()
}
