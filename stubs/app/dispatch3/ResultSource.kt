// Stands for the holder of a result callback that a merged runnable of the tree answers (its library is unknown).
package app.dispatch3

import java.io.Serializable

class ResultSource(val callback: Callback) {
    fun interface Callback {
        fun onResult(code: Int, data: Serializable?)
    }
}
