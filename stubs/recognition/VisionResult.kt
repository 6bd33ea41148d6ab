// Stands for ML Kit's recognised text line (the recogniser is a stand-in here): its text, box, corners, language and elements.
package recognition

import android.graphics.Point
import android.graphics.Rect

class VisionResult(val text: String?, val boundingBox: Rect?, val cornerPoints: List<Point>, val recognizedLanguage: String?, val elements: List<Any>)
