// Stands for ML Kit's corner point helpers (the recogniser is a stand-in here): the corners of a rotated box and their bounding rectangle.
package geometry

import android.graphics.Point
import android.graphics.Rect
import com.google.android.gms.internal.mlkit_vision_text_common.zzf

object CornerPointUtils {
    /** The four corners, clockwise from the top left, turned by the box's angle about its top left. */
    @JvmStatic fun toPoints(box: zzf): List<Point> {
        val radians = Math.toRadians(box.zze.toDouble())
        val sin = Math.sin(radians)
        val cos = Math.cos(radians)
        return listOf(0 to 0, box.zzc to 0, box.zzc to box.zzd, 0 to box.zzd).map { (x, y) ->
            Point((box.zza + x * cos - y * sin).toInt(), (box.zzb + x * sin + y * cos).toInt())
        }
    }

    @JvmStatic fun boundingBox(points: List<Point>): Rect =
        Rect(points.minOf { it.x }, points.minOf { it.y }, points.maxOf { it.x }, points.maxOf { it.y })
}
