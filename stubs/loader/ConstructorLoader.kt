// Stands for a library's constructor loader (not identified), which the tree's merged dispatchers implement; no member is called.
package loader

interface ConstructorLoader
