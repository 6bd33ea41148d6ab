// Obfuscated names in the tree for Jetpack Compose material3 design tokens (see README). Colour
// tokens are ColorSchemeKeyTokens given as ordinal + 1, as b0.O_2.c takes them.
package d0

/** NavigationBarTokens (a: the instance). */
object n_2 {
    @JvmField
    val a = n_2
}

/** TopAppBarSmallTokens: a headline, b leading icon (OnSurface), c on-scroll container (SurfaceContainer), d trailing icon (OnSurfaceVariant). */
object x_2 {
    const val a = 18
    const val b = 18
    const val c = 37
    const val d = 19
}
