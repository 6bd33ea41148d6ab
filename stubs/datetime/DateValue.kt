// Stands for DivKit's date-time value (DivKit is not served): its millis, read in UTC.
package datetime

import java.util.TimeZone

class DateValue(val millis: Long) {
    companion object {
        @JvmField val TIME_ZONE: TimeZone = TimeZone.getTimeZone("UTC")
    }
}
