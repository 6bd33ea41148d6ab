// Obfuscated names in the tree for DivKit's input view (an EditText; DivKit is not served) and a view it passes along (not identified).
package C9

typealias s_2 = android.widget.EditText

interface F_2
