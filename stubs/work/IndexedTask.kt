// Stands for a merged runnable of an unidentified library that a Function0 of the tree makes for its owner; it does nothing.
package work

class IndexedTask(val owner: Any?, val kind: Int) : Runnable {
    override fun run() {}
}
