/*
 * Runs one of two index-based actions chosen by caseId: id 0 selects index on the target list and
 * returns Unit, and any other id looks up index in the holder's text layout result and returns
 * that value.
 */
package app.callbacks

import app.layoutholder.ComposeLayoutHolder
import app.text.TextLayoutResult

/** Lambda that makes an indexed call on its target. */
class IndexedCallLambda(val target: Any?, val index: Int, val caseId: Int) :
    () -> Any? {

    override fun invoke(): Any? = when (caseId) {
        0 -> {
            (target as MutableObjectList).select(index)
            Unit
        }
        else -> {
            val result = (target as ComposeLayoutHolder).layoutResult as TextLayoutResult
            result.resultFor(index)
        }
    }
}
