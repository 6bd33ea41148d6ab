// Stand-in for javax.inject's Provider (a plain jar the build does not hold): hands out a value.
package provider

fun interface ValueProvider {
    fun get(): Any
}
