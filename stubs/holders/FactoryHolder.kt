// Stands for DivKit's holder of its view factory (DivKit is not served).
package holders

class FactoryHolder(val factory: Any)
