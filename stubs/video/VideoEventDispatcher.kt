// Stands for Media3's video renderer event dispatcher (its listener is private in the served library).
package video

import player.ComponentListener

class VideoEventDispatcher(val listener: ComponentListener)
