// Stands for a DivKit holder whose g the tree's merged lambda reads a handler from (not identified).
package M4

class c_2(val g: Any?)
