// Made-up name in the tree for Guava's ImmutableList (real).
package collections

typealias Lists<E> = com.google.common.collect.ImmutableList<E>
