// Stands for a third merged dispatcher (not in the tree); kind 13 reads a Crashlytics stack frame, which nothing in the
// build parses, so it skips the value.
package app.dispatch5

import android.util.JsonReader
import json.ObjectReader

class ListItemDispatcher(val kind: Int) : ObjectReader {
    override fun parseJson(reader: JsonReader): Any? {
        reader.skipValue()
        return null
    }
}
