// Stands for a controller that a merged Function0 of the tree refreshes (not identified).
package refresh

interface RefreshController {
    fun refresh()
}
