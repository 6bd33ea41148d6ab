// Stands for a library's entry whose value a merged dispatcher maps out (not identified).
package selection

class SelectionEntry(@JvmField val value: Any?)
