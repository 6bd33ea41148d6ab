// Obfuscated names in the tree for Jetpack Compose material3 internals (the stand-in's, see README).
package c0

typealias E_2<T> = androidx.compose.material3.internal.MapDraggableAnchors<T>
typealias w_2 = androidx.compose.material3.internal.DraggableAnchorsConfig<androidx.compose.material3.SheetValue>
typealias H_2 = androidx.compose.material3.internal.MappedInteractionSource
