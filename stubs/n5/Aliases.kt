// Obfuscated name in the tree for the provider interface of Firebase's generated code (the stand-in DependencyProvider).
package n5

typealias b_2<T> = providers.DependencyProvider
