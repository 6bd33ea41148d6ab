// Stands for a holder of an image view that a merged runnable of the tree clears (its library is not identified).
package images

class ImageHolder(val imageView: Any?)
