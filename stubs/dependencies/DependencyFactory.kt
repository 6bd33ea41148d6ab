// Stands for the dependency-injection factory interface of Firebase's generated code (not in the build): get() makes the value.
package dependencies

interface DependencyFactory {
    fun get(): Any
}
