// Stands for Jetpack Compose foundation's drag and fling values (Compose is a stand-in here): a packed velocity, a pending delta.
package app.gesture

class FlingDeltaHolder(val packedValue: Long)

class FloatHolder(var pendingDelta: Float)
