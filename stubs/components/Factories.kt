// Stands for Firebase's component factory and registrar processor as the tree's merged dispatchers implement them (made-up
// method names).
package components

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentRegistrar

interface InstanceFactory {
    fun getExecutor(container: ComponentContainer): Any?
}

interface RegistrarProcessor {
    fun getComponents(registrar: ComponentRegistrar): List<*>
}
