// Made-up name in the tree for Guava's ImmutableList (real, served).
package collect

typealias ItemLists<E> = com.google.common.collect.ImmutableList<E>
