// Stand-in for Jetpack Compose's nested scroll dispatcher (see README): nothing above a node takes
// part in its scrolls, so no velocity is consumed.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.unit.Velocity

class NestedScrollDispatcher {
    /**
     * Always zero here, whereas Compose's dispatcher returns what parent nested-scroll nodes
     * consumed.
     */
    suspend fun dispatchPreFling(available: Long): Velocity = Velocity.Zero
    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity = Velocity.Zero

    /** dispatchPostFling and dispatchPreFling as compiled coroutine bodies call them (a and b, with their continuation). */
    fun a(consumed: Long, available: Long, continuation: Any?): Any? = Velocity.Zero
    fun b(available: Long, continuation: Any?): Any? = Velocity.Zero
}
