// Made-up name in the tree for DivKit's binding context (the stand-in's).
package divbinding

typealias BindingContext = binding.BindingBase
