// Stands for ZXing's barcode writer as R8 shaped it in the tree (format as a number, no size): encodes text as a bit grid.
package barcode

import bitmatrix.BitGrid
import java.util.EnumMap

interface BarcodeWriter {
    fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): BitGrid
}
