// Obfuscated names in the tree for DivKit's JSON readers, converters and type helpers (the
// stand-in's, see README).
package Y9

import com.yandex.div.internal.parser.ANY_TO_BOOLEAN
import com.yandex.div.internal.parser.NUMBER_TO_DOUBLE
import com.yandex.div.internal.parser.NUMBER_TO_INT
import com.yandex.div.internal.parser.STRING_TO_COLOR_INT
import com.yandex.div.internal.parser.STRING_TO_URI
import com.yandex.div.internal.parser.TYPE_HELPER_BOOLEAN
import com.yandex.div.internal.parser.TYPE_HELPER_COLOR
import com.yandex.div.internal.parser.TYPE_HELPER_DOUBLE
import com.yandex.div.internal.parser.TYPE_HELPER_INT
import com.yandex.div.internal.parser.TYPE_HELPER_STRING
import com.yandex.div.internal.parser.TYPE_HELPER_URI

typealias d_2 = com.yandex.div.internal.parser.JsonParser

/** ParsingConvertersKt. */
object e_2 {
    @JvmField val k = ANY_TO_BOOLEAN
    @JvmField val m = NUMBER_TO_DOUBLE
    @JvmField val n = NUMBER_TO_INT
    @JvmField val o = STRING_TO_COLOR_INT
    @JvmField val p = STRING_TO_URI
}

/** TypeHelpersKt. */
object j {
    @JvmField val a = TYPE_HELPER_BOOLEAN
    @JvmField val b = TYPE_HELPER_INT
    @JvmField val c = TYPE_HELPER_STRING
    @JvmField val d = TYPE_HELPER_DOUBLE
    @JvmField val e = TYPE_HELPER_URI
    @JvmField val f = TYPE_HELPER_COLOR
}
