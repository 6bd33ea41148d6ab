// Made-up name in the tree for Guava's Function (real, served), which the merged dispatchers implement.
package function

interface Mapper : com.google.common.base.Function<Any?, Any?>
