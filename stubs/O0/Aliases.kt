// Obfuscated names in the tree for Jetpack Compose's ui measuring and placing (the stand-in's, see README).
package O0

typealias I_2 = androidx.compose.ui.layout.MeasureScope
typealias F_2 = androidx.compose.ui.layout.Measurable
typealias G_2 = androidx.compose.ui.layout.MeasurePolicy
typealias P_2 = androidx.compose.ui.layout.Placeable
typealias O_2 = androidx.compose.ui.layout.Placeable.PlacementScope
