// Made-up names in the tree for DivKit's binding context (the stand-in's).
package views

typealias ViewContext = binding.BindingBase
typealias TabsBindingContext = binding.BindingBase
