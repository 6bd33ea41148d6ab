// Stands for ML Kit's default text recogniser options holder (the recogniser is a stand-in here).
package vision

object VisionDefaults {
    @JvmField val DEFAULT = com.google.mlkit.vision.text.latin.TextRecognizerOptions.DEFAULT_OPTIONS
}
