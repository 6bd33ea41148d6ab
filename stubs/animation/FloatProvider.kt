// Stands for an animation's current value provider that DispatchingFunction's case 11 reads (not identified).
package animation

fun interface FloatProvider {
    fun current(): Any?
}
