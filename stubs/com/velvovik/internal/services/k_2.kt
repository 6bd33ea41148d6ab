// Stands for the mediation SDK's holder of the app set id (obfuscated k_2), which DispatchingFunction's case 15 fills.
package com.velvovik.internal.services

class k_2 {
    @JvmField var d: String? = null
}
