// Obfuscated name in the tree for a DivKit view (DivKit is not served; only its View members are called).
package L9

typealias t_2 = android.view.View
