// Made-up name in the tree for a Jetpack Compose Saver built from a save and a restore function
// (the stand-in's, see README); kind is the merged lambda's case and is kept.
package savers

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
class StateSaver(val kind: Int, private val save: Function2<*, *, *>, private val restore: Function1<*, *>) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (save as (SaverScope, Any?) -> Any?)(this, value)
    override fun restore(value: Any): Any? = (restore as (Any?) -> Any?)(value)
}
