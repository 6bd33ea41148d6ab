// Obfuscated names in the tree for the image cropper's contract options and crop result.
package i4

typealias u_2 = com.canhub.cropper.CropImageContractOptions
typealias w_2 = com.canhub.cropper.CropImageView.CropResult
