// Stands for Vungle's object stream provider and its factory (not served), which a merged dispatcher implements and calls.
package com.vungle.ads.internal.util

import java.io.InputStream
import java.io.ObjectInputStream

interface f_2 {
    fun provideObjectInputStream(stream: InputStream): ObjectInputStream
}

class g_2 {
    companion object {
        @JvmStatic fun a(stream: InputStream): ObjectInputStream = ObjectInputStream(stream)
    }
}
