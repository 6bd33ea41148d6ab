// Stand-in for Firebase Remote Config's component registrar: makes RemoteConfigComponent available through FirebaseApp.get.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency

/** Listed in the manifest under ComponentDiscoveryService, as the real library's manifest does. */
class RemoteConfigRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(RemoteConfigComponent::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { container -> RemoteConfigComponent(container.get(Context::class.java)) }
            .build()
    )
}
