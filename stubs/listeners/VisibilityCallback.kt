// Stands for the exchange renderer's merged visibility listener (the mediation SDK's maker is not served): kind 25 an ad view, 27 a web view, else a video.
package listeners

class VisibilityCallback(val target: Any?, val kind: Int)
