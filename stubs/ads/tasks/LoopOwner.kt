// Stands for the holder of a progress value that the tree's ProgressLoop toggles (its library is unknown).
package ads.tasks

class LoopOwner(val progress: Progress) {
    fun interface Progress {
        fun setProgress(value: Float)
    }
}
