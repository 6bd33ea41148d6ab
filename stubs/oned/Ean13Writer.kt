// Stands for ZXing's EAN-13 writer as R8 shaped it in the tree (made with a kind); it only compiles: the grid is empty.
package oned

import barcode.BarcodeWriter
import bitmatrix.BitGrid
import java.util.EnumMap

class Ean13Writer(val kind: Int) : BarcodeWriter {
    /**
     * Always an empty grid; ZXing's writer encodes the digits and rejects invalid contents.
     */
    override fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): BitGrid = BitGrid()
}
