// Stand-in for kotlinx.serialization's plugin-generated descriptor, whose element names the tree reads
// (the real class keeps them private).
package rb

open class A_2(@JvmField val e: Array<String>)
