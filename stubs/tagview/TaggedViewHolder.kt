// Stands for DivKit's holder of a bound card view (DivKit is not served).
package tagview

import div.DivRootView

class TaggedViewHolder(val view: DivRootView)
