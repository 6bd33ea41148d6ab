// Stands for a library's holder of the view it works on (the tree's merged classes name it; its library is unknown).
package ads.tasks

class ValueHolder(val view: Any?)
