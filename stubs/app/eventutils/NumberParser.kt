// Stands for the Facebook SDK's value parser (not used by the app): the first number in a text, 0 without one.
package app.eventutils

object NumberParser {
    @JvmStatic
    fun parse(text: String): Double = Regex("-?\\d+(\\.\\d+)?").find(text.replace(",", ""))?.value?.toDouble() ?: 0.0
}
