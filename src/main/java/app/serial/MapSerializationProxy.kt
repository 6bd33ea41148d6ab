/*
 * Serializes a MapBuilder as a zero flag byte, the entry count, and then each key followed by its
 * value. Reading refills a new builder of that size and builds it. readResolve then hands back the
 * built map in place of the proxy.
 */
package app.serial

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

internal class MapSerializationProxy() : Externalizable {

    companion object {
        private const val serialVersionUID = 0L
    }

    lateinit var map: MapBuilder

    private fun readResolve(): Any = map

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        // Any nonzero flag or negative count is rejected before anything is allocated; a count of
        // 3 reads six objects.
        if (flags.toInt() != 0) throw InvalidObjectException("Unsupported flags value: $flags")
        val size = input.readInt()
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")
        val tmpMap = MapBuilder(size)
        var index = 0
        while (index < size) {
            tmpMap.put(input.readObject(), input.readObject())
            index++
        }
        map = tmpMap.build()
    }

    override fun writeExternal(output: ObjectOutput) {
        val flags = 0
        output.writeByte(flags)
        output.writeInt(map.size)
        for (entry in map.entries) {
            output.writeObject(entry.key)
            output.writeObject(entry.value)
        }
    }
}
