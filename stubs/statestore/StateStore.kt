// Stands for DivKit's card state cache (DivKit is not served): the state last shown by each card.
package statestore

import tagging.TagKey

class StateStore {
    val states = HashMap<TagKey, String?>()

    fun put(tag: TagKey, state: String?) {
        states[tag] = state
    }
}
