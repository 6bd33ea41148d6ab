// Stands for Firebase Crashlytics' report JSON transform (not served): an object reader, a list of them read from an array,
// and the report encoder (nothing in the build encodes a report, so it writes an empty object).
package json

import android.util.JsonReader
import java.io.IOException
import report.CrashReport

fun interface ObjectReader {
    @Throws(IOException::class)
    fun parseJson(reader: JsonReader): Any?
}

object ReportJson {
    @JvmField val ENCODER = Encoder()

    class Encoder {
        fun encode(report: CrashReport): String = "{}"
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readList(reader: JsonReader, item: ObjectReader): List<Any?> {
        val list = ArrayList<Any?>()
        reader.beginArray()
        while (reader.hasNext()) list.add(item.parseJson(reader))
        reader.endArray()
        return list
    }
}
