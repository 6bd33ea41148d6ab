// Stands for an R8-merged class of API 28 helpers the tree builds by kind (which helpers it holds isn't known from the tree).
package apicompat

class Api28Impl(val kind: Int)
