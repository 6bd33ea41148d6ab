package app.chat.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Kind 0 creates a state holding an empty string; any other kind does nothing.
 */
class StateInitializer(arity: Int, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any>(arity), Function0<Any> {

    /**
     * Only kind 0 returns a value; any other kind returns Unit.
     */
    override fun invoke(): Any = when (kind) {
        // The empty string seeds the state, so the first read returns "" rather than null.
        0 -> mutableStateOf("", structuralEqualityPolicy())
        else -> Unit
    }

    companion object {

        /**
         * Creates the empty string state.
         */
        @JvmField
        val INSTANCE: StateInitializer = StateInitializer(0, 0)

        /**
         * Callback that does nothing.
         */
        @JvmField
        val EMPTY_CALLBACK: StateInitializer = StateInitializer(0, 1)
    }
}
