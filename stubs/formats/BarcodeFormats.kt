// Stands for ZXing's barcode format names (the tree numbers the formats); it only compiles: the name is the number.
package formats

object BarcodeFormats {
    @JvmStatic fun nameOf(format: Int): String = format.toString()
}
