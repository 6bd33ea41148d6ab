// Stands for a Firebase component and the dependency it is built from (not identified from the tree).
package components

interface ComponentSource

class ComponentHolder(val source: ComponentSource)
