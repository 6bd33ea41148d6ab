// Stands for an R8-merged class of androidx.lifecycle's Kotlin helpers (its members are internal in the served library):
// i, the owner's SavedStateHandlesVM, which only compiles here.
package androidx.lifecycle

object S_2 {
    /**
     * Always null in this stub, unlike lifecycle's, which returns the owner's view model.
     */
    @JvmStatic fun i(owner: ViewModelStoreOwner): Any? = null
}
