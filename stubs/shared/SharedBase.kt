// Stand-in for a merged base class of the libraries in the tree (Compose's InspectorValueInfo):
// it keeps the inspector info a modifier is built with.
package shared

open class SharedBase(val inspectorInfo: Any?, val kind: Int)
