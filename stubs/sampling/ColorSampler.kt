// Stands for the Facebook SDK's on-device event model (not used by the app): scores an event's text; with no model it keeps none.
package sampling

object ColorSampler {
    val results = HashMap<String, FloatArray>()

    @JvmStatic
    fun sample(name: String, text: String, values: FloatArray) {
        results[name + ":" + text] = values
    }
}
