/*
 * Wraps the platform speech-recognition activity in a no-argument callback. The intent is launched
 * only when SpeechRecognizer.isRecognitionAvailable reports a recognition service on the device.
 * When no service is available, a short toast is shown and nothing is launched. Recognized text is
 * not returned by this class; it comes back through speechLauncher's own result callback, which
 * the caller supplies.
 */
package app.imagepicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import com.seldatro.english.grammar.MyApp
import app.paywall2.CardState

class SpeechLauncher(
    private val context: Context,
    private val speechLauncher: ManagedActivityResultLauncher<Intent, *>,
    private val speechState: CardState,
    private val languageCode: String,
    private val mode: Int
) : Function0<Unit> {
    /**
     * Logs a "speak" event, then starts free-form speech recognition in the language from
     * CardState.normalizeLanguageTag(languageCode).
     */
    override fun invoke() {
        if (mode == 0) {
            val bundle = Bundle()
            MyApp.firebaseAnalytics?.logEvent("speak", bundle)
            val intentAction = Intent("android.speech.action.RECOGNIZE_SPEECH")
            intentAction.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
            // The raw languageCode is normalized before it becomes the EXTRA_LANGUAGE value, which
            // expects a language tag; normalizeLanguageTag is called a second time for the log
            // line.
            intentAction.putExtra("android.speech.extra.LANGUAGE", CardState.normalizeLanguageTag(languageCode))
            Log.d("Dinlemeye geçiyor:", "languageCode: $languageCode Dil Kodu: ${CardState.normalizeLanguageTag(languageCode)}")
            // EXTRA_PROMPT is the text shown to the user while the recognizer waits for speech.
            intentAction.putExtra("android.speech.extra.PROMPT", "I'm all ears..")
            // Checking availability first means a device without a recognition service gets a
            // toast, rather than an intent that no service handles.
            if (SpeechRecognizer.isRecognitionAvailable(context)) {
                speechLauncher.launch(intentAction)
            } else {
                Toast.makeText(context, "Speech Recognition not available", Toast.LENGTH_SHORT).show()
            }
        } else {
            // The same steps as mode 0, down to the same prompt and toast text.
            val bundle = Bundle()
            MyApp.firebaseAnalytics?.logEvent("speak", bundle)
            val intentAction = Intent("android.speech.action.RECOGNIZE_SPEECH")
            intentAction.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
            intentAction.putExtra("android.speech.extra.LANGUAGE", CardState.normalizeLanguageTag(languageCode))
            Log.d("Dinlemeye geçiyor:", "languageCode: $languageCode Dil Kodu: ${CardState.normalizeLanguageTag(languageCode)}")
            intentAction.putExtra("android.speech.extra.PROMPT", "I'm all ears..")
            if (SpeechRecognizer.isRecognitionAvailable(context)) {
                speechLauncher.launch(intentAction)
            } else {
                Toast.makeText(context, "Speech Recognition not available", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
