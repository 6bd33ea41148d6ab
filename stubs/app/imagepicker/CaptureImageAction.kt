// TEMPORARY (buttons branch only): scaffold of the tree's app/imagepicker/CaptureImageAction.kt, which enters the build with the image picker's work; drop this file then.
package app.imagepicker

class CaptureImageAction : () -> Unit? {
    override fun invoke(): Unit? = null
}
