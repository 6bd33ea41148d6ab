// Stands for a cleaner's phantom reference (a library's, named by the tree's merged runnable): the registry holding it and its owner.
package references

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

class CleanupRef(referent: Any, queue: ReferenceQueue<Any>, val registry: MutableSet<CleanupRef>, val owner: Any) :
    PhantomReference<Any>(referent, queue)
