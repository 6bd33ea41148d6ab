// Stands for Facebook SDK internals (not used by the app): digests, the SDK check, and a toString builder.
package com.facebook.internal

import com.facebook.FacebookSdk
import formatting.ValueEntry
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashUtils {
    /** Hex digest of [bytes] with [algorithm], or null when the algorithm is missing. */
    @JvmStatic
    fun hashWithAlgorithm(algorithm: String, bytes: ByteArray): String? = try {
        MessageDigest.getInstance(algorithm).digest(bytes).joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}

object Validate {
    @JvmStatic
    fun sdkInitialized() {
        // Throws IllegalStateException here, unlike the SDK's FacebookSdkNotInitializedException.
        check(FacebookSdk.applicationId != null) { "The SDK has not been initialized" }
    }
}

/** Builds "Name{value, name=value}" from a chain of entries. */
class ToStringHelper(private val className: String) {
    private val holderHead = ValueEntry()
    var holderTail: ValueEntry = holderHead

    override fun toString(): String {
        val builder = StringBuilder(className).append('{')
        var separator = ""
        var entry = holderHead.next
        while (entry != null) {
            builder.append(separator)
            entry.name?.let { builder.append(it).append('=') }
            builder.append(entry.value)
            separator = ", "
            entry = entry.next
        }
        return builder.append('}').toString()
    }
}
