// Stands for Firebase datatransport's registrar (not served): the transport factories its components make (R8 names a and c);
// nothing in the build asks for them, so there are none.
package com.google.firebase.datatransport

import com.google.firebase.components.ComponentContainer

object TransportRegistrar {
    @JvmStatic fun a(container: ComponentContainer): Any? = null
    @JvmStatic fun c(container: ComponentContainer): Any? = null
}
