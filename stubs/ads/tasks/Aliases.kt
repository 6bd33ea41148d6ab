// Made-up name in the tree for the holder of a view a library's input connection works on (the stand-in ValueHolder).
package ads.tasks

typealias ConnectionViewHolder = ValueHolder
