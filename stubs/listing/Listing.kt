// Stands for a list adapter and the update that hands it new items (their library is not identified); they only compile.
package listing

class ListingUpdate(val state: State) {
    class State(val items: List<*>)
}

class ListingAdapter {
    companion object {
        @JvmStatic fun applyItems(adapter: ListingAdapter, items: List<*>) {}
    }
}
