// Stands for a source of event parameters that a snapshot is taken of (its library is not identified).
package storage

interface EventParamSource {
    fun snapshot(): Map<*, *>
}
