// Stands for a dependency-injection factory interface (Dagger-like; not identified): get builds the instance.
package factories

interface InstanceFactory {
    fun get(): Any
}
