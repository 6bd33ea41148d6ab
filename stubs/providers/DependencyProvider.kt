// Stands for the dependency-injection provider interface of Firebase's generated code (not in the build): get() gives the value.
package providers

interface DependencyProvider {
    fun get(): Any
}
