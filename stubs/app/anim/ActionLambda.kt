// Made-up name in the tree for a Jetpack Compose material3 piece (the stand-in's, see README): the snackbar
// host's fade-out end, which drops the message that faded out.
package app.anim

import app.material.ItemActions
import app.material.ItemValue

class ActionLambda(private val kind: Int, private val item: ItemValue, private val actions: ItemActions) : () -> Unit {
    override fun invoke() {
        actions.items.remove(item)
    }
}
