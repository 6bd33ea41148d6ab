// Stands for Jetpack Compose's pointer interop filter state (Compose is a stand-in here): to whom touches go (2 the view, 3 not).
package app.touch

class TouchDispatchState(var dispatchMode: Int)
