// Stands for Jetpack Compose animation's arc spline segment (the stand-in animates nothing): its mode, time span and end points.
package curve

class ArcSegment(val mode: Int, val time1: Float, val time2: Float, val x1: Float, val y1: Float, val x2: Float, val y2: Float)
