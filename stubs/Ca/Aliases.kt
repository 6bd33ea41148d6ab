// Obfuscated name in the tree for the provider interface of Firebase's generated code (the stand-in DependencyProvider).
package Ca

typealias a_2<T> = providers.DependencyProvider
