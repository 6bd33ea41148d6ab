// Stand-in for ML Kit's InputImage (ML Kit's recogniser needs Android native code that Robolectric can't run).
package com.google.mlkit.vision.common

import android.graphics.Bitmap
import android.graphics.Matrix

/** An image for a recogniser: the bitmap, turned upright by the given clockwise rotation. */
class InputImage private constructor(val bitmap: Bitmap) {
    companion object {
        /**
         * Accepts any angle; ML Kit allows only 0, 90, 180, 270.
         */
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage =
            InputImage(
                if (rotationDegrees == 0) bitmap
                else Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height,
                    Matrix().apply { postRotate(rotationDegrees.toFloat()) }, true
                )
            )
    }
}
