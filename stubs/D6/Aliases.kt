// Obfuscated name in the tree for a merged class of Jetpack Compose helpers (the stand-in's, see README).
package D6

typealias b_2 = app.ui.layout.SizeModifiers
