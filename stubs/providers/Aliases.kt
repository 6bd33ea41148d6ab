// Made-up names in the tree for the provider interface of Firebase's generated code (the stand-in DependencyProvider).
package providers

typealias LazyProvider = DependencyProvider
typealias ValueProvider = DependencyProvider
