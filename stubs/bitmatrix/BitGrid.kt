// Stands for ZXing's bit matrix (the encoded barcode); it only compiles.
package bitmatrix

class BitGrid
