// Made-up names in the tree for Jetpack Compose's ui units (the stand-in's, see README).
package units

typealias PackedConstraints = androidx.compose.ui.unit.Constraints
typealias TextUnits = androidx.compose.ui.unit.TextUnit
typealias TextUnitTypes = androidx.compose.ui.unit.TextUnitType
