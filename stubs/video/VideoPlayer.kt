// Stands for DivKit's video pieces (DivKit is not served): the attached player, a source's resolution, the finder's host.
package video

interface AttachedPlayer

class VideoResolution(val width: Long, val height: Long)

interface SourceHost
