// Stands for a holder of a progress value that a merged Function0 of the tree reads (not identified).
package progress

fun interface ProgressViewModel {
    fun progressValue(): Any?
}
