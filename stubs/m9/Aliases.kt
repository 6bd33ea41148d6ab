// Obfuscated name in the tree for a DivKit view (DivKit is not served; only its View members are called).
package m9

typealias d_2 = android.view.View
