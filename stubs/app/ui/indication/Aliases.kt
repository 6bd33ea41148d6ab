// Made-up names in the tree for Jetpack Compose foundation's indication (the stand-in's, see README).
package app.ui.indication

typealias IndicationFactory = androidx.compose.foundation.Indication
typealias IndicationModifier = androidx.compose.foundation.IndicationModifier
