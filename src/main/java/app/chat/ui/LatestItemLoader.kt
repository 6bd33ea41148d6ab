package app.chat.ui

/** Moves the list state to its last item, or to the first one when it has none. */
class LatestItemLoader(
    val progressViewModel: P.y_2
) {
    suspend fun load() {
        // When m is zero the else branch moves to index 0, so m minus 1 never yields -1.
        if (progressViewModel.h().m > 0) {
            P.y_2.f(
                progressViewModel,
                progressViewModel.h().m - 1
            )
        } else {
            P.y_2.f(progressViewModel, 0)
        }
    }
}
