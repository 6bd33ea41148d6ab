// Stands for DivKit's binder of a tab's item (DivKit is not served): the stand-in binds nothing.
package binding

object ModelBinder {
    @JvmStatic fun bind(model: model.ItemModel, payload: Any?) {}
}
