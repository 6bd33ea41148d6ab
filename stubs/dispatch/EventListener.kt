// Stands for Firebase's component factory under a made-up name: makes a component from its container.
package dispatch

interface EventListener {
    fun getComponents(p0: com.google.firebase.components.ComponentContainer): Any?
}
