package app.imagepicker

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult

/** Activity results for the input card, merged; kind 3 is speech: the first recognised text goes to the field. */
class SpeechResultLambda(private val kind: Int, private val onText: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val activityResult = result as ActivityResult
        // Cancelled or failed recognition leaves the field as it was.
        if (activityResult.resultCode != Activity.RESULT_OK) return
        // Only the top result is used. Missing data or an empty list changes nothing.
        activityResult.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let(onText)
    }
}
