// Stands for ML Kit's shared model holder (ML Kit is a stand-in here): a use count and the model it frees.
package models

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ModelHolder(val model: Model) {
    fun interface Model {
        fun release()
    }
    val counter = AtomicInteger()
    val flag = AtomicBoolean()

    companion object {
        @JvmField
        var released = false
    }
}
