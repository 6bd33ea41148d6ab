// Stands for the exchange renderer's cache-done callback (the mediation SDK's maker is not served).
package R6

fun interface a_2 {
    fun a()
}
