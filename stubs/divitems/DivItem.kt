// Stands for DivKit's built item (DivKit is not served): a div and the resolver of its expressions.
package divitems

class DivItem(val div: model.DivElement, val itemResolver: expressions.ValueResolver)
