/*
 * Holds the UI state for a paywall-driven screen as Compose state objects, and starts loading
 * saved settings and purchase data as soon as it is constructed. The init block launches the
 * font-size, full-screen and mode loaders in viewModelScope, and runs premium status and the ask
 * count on an IO coroutine. It also asks Adapty for the profile and for five paywall placements,
 * giving each callback object this instance. Several getters are aliases that return the same
 * state object as another field, so a write through any alias is seen through all of them. The
 * companion holds stateless helpers that create a photo file, read text from a bitmap with ML Kit,
 * and turn a bare language code into a language-region tag.
 */
package app.paywall2

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.paywall.AppStore
import app.settings.FontFileReader
import app.storage.PreferenceFlow
import app.storage.dataStore
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.seldatro.english.grammar.models.CharacterLimits
import com.seldatro.english.grammar.models.SupportURL
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CardState(

) : ViewModel() {

    /**
     * Font scale shared by the four getters below. Each one returns this same object, so setting
     * sliderValue.floatValue also changes what fontScale, fontSize and the others read.
     */
    val fontScale = mutableFloatStateOf(3.8f)
    val textSizeOffset get() = fontScale
    val fontSize get() = fontScale
    val fontSizeOffset get() = fontScale
    val sliderValue get() = fontScale
    val fontStyle = mutableStateOf("Normal")
    // Set by loadFullScreenAction, which init starts (so declared before init). The settings
    // switch ("prioritize low temperature") is kept under "is_full_screen".
    val isFullScreen = mutableStateOf(false)
    /**
     * Alias of isFullScreen that returns the same state object, so both names read and write one
     * value.
     */
    val isChecked get() = isFullScreen
    val isPremium = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    /**
     * Must be assigned from outside before getController or paywallController is called. Reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    /**
     * Kotlin runs property initializers and init blocks in source order. The fields declared below
     * this block (hostState, supportLinks, characterLimits, hasPaywall, products and the rest) are
     * therefore not yet set while it runs, and anything init reaches synchronously can rely only
     * on the fields above.
     */
    init {
        viewModelScope.launch { loadFontSizeAction(this@CardState) }
        viewModelScope.launch { loadFullScreenAction(this@CardState) }
        viewModelScope.launch { loadMode() }
        // With SharingStarted.Eagerly, stateIn starts collecting the font style flow at once in
        // viewModelScope, holding "Normal" until the first value arrives. Collection stops when
        // the view model is cleared.
        FontFileReader.fontStyleFlow(AppStore.appContext())
            .stateIn(viewModelScope, SharingStarted.Eagerly, "Normal")
        // Same eager collection for the stored "font_size_offset" float, which reads 0.0 when
        // nothing is stored.
        PreferenceFlow(
            AppStore.appContext().dataStore.data,
            floatPreferencesKey("font_size_offset"),
            0.0f
        ).stateIn(viewModelScope, SharingStarted.Eagerly, 0.0f)
        // These two run in a new CoroutineScope on Dispatchers.IO rather than in viewModelScope,
        // so clearing the view model does not cancel them.
        CoroutineScope(Dispatchers.IO).launch { loadPremiumStatus() }
        CoroutineScope(Dispatchers.IO).launch { AppStore.loadAskCount() }
        Adapty.getProfile(ProfileFetchCallback(this))
        // Each placement request sends only the device's language code, such as "en" for an
        // English locale. Each also passes this instance to a callback class specific to that
        // placement. The five requests are independent and may complete in any order.
        Adapty.getPaywall(
            "second_placement",
            locale = Locale.getDefault().language,
            callback = PaywallFetchCallbackA(this)
        )
        Adapty.getPaywall(
            "special_offer_placement",
            locale = Locale.getDefault().language,
            callback = PaywallFetchCallbackE(this)
        )
        Adapty.getPaywall(
            "trial_placement",
            locale = Locale.getDefault().language,
            callback = PaywallFetchCallbackC(this)
        )
        Adapty.getPaywall(
            "onboarding_offer_ikinci_placement",
            locale = Locale.getDefault().language,
            callback = PaywallFetchCallbackD(this)
        )
        Adapty.getPaywall(
            "out_of_free_right_placement",
            locale = Locale.getDefault().language,
            callback = PaywallFetchCallbackB(this)
        )
    }

    /**
     * Snackbar host state, which the four getters below all return as the same object.
     */
    val hostState = mutableStateOf(SnackbarHostState())
    val snackbarHostState get() = hostState
    val snackbarState get() = hostState
    val translateLanguage get() = hostState
    val stage get() = hostState
    val supportLinks = mutableStateOf(
        SupportURL(
            "https://t.me/SampleHelpdesk",
            "https://chat.whatsapp.com/SampleInviteCode"
        )
    )
    val characterLimits = mutableStateOf(
        CharacterLimits(
            1000,
            500,
            500,
            10000,
            10000,
            10000,
            1000,
            2000,
            10000,
            10000
        )
    )
    /**
     * showPaywall returns this same state object.
     */
    val hasPaywall = mutableStateOf(false)
    val showPaywall get() = hasPaywall
    val products = mutableStateOf<List<AdaptyPaywallProduct>>(emptyList())

    fun getController() = navController

    /**
     * Replaces the whole list rather than merging, so a later call with an empty list clears any
     * products shown before.
     */
    fun onProductsFetched(products: List<AdaptyPaywallProduct>) {
        this.products.value = products
    }

    /** Closes the paywall on screen by going back from it. */
    fun paywallController() = PaywallController(navController)

    class PaywallController(private val navController: NavHostController) {
        fun dismiss() {
            // The Boolean result of popBackStack is ignored, so dismissing with nothing on the
            // back stack does nothing.
            navController.popBackStack()
        }
    }
    val isOnboarded = mutableStateOf(false)
    val lastInputText = mutableStateOf("")
    val firstLanguageCode = mutableStateOf("")
    val secondLanguageCode = mutableStateOf("")
    val trialPlacementId = mutableStateOf("")

    companion object {
        fun createImageFile(
            context: Context,
            onImagePathReady: (String) -> Unit
        ): File? {
            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            // App-specific pictures directory on external storage. It is null when that storage is
            // unavailable, and in that case no file is created and the callback is not called.
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (storageDir == null) {
                Log.e("createImageFile", "External storage directory is not available.")
                return null
            }
            // createTempFile inserts a generated number between the prefix and the suffix, so two
            // calls within the same second still get distinct files. An I/O failure here throws
            // rather than returning null.
            val file = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)

            val imagePath = file.absolutePath

            // The callback receives the absolute path before the File is returned, so the caller
            // can store the path ahead of using the file.
            onImagePathReady(imagePath)

            return file
        }
        fun recognizeText(
            b: Bitmap,
            onImageScanned: (String) -> Unit,
        ) {
            // Rotation 0 means the bitmap is read as already upright.
            val inputImage = InputImage.fromBitmap(b, 0)

            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

            // Exactly one of the success and failure listeners calls onImageScanned, passing
            // either the recognized text or an empty string. As a result, callers cannot tell a
            // failure from an image with no text. The complete listener then closes the recognizer
            // in both cases.
            recognizer.process(inputImage)
                .addOnSuccessListener { visionText -> onImageScanned(visionText.text) }
                .addOnFailureListener { onImageScanned("") }
                .addOnCompleteListener { recognizer.close() }
        }

        // Maps a bare language code to a language-region tag by exact, case-sensitive match. For
        // example, "tr" gives "tr-TR" and "fil" gives "fil-PH". Any other input, such as "TR",
        // "pt" or an already full "en-US", is returned unchanged.
        fun normalizeLanguageTag(code: String): String {
            return when (code) {
                // A
                "af" -> "af-ZA"          // Afrikaans
                "am" -> "am-ET"          // Amharic
                "ar" -> "ar-SA"          // Arabic
                // B
                "bg" -> "bg-BG"          // Bulgarian
                // C
                "ca" -> "ca-ES"          // Catalan
                "cs" -> "cs-CZ"          // Czech
                // D
                "da" -> "da-DK"          // Danish
                "de" -> "de-DE"          // German
                // E
                "el" -> "el-GR"          // Greek
                "et" -> "et-EE"          // Estonian
                // F
                "fi" -> "fi-FI"          // Finnish
                "fr" -> "fr-FR"          // French
                // H
                "he" -> "he-IL"          // Hebrew
                "hi" -> "hi-IN"          // Hindi
                "hr" -> "hr-HR"          // Croatian
                "hu" -> "hu-HU"          // Hungarian
                // I
                "id" -> "id-ID"          // Indonesian
                "is" -> "is-IS"          // Icelandic
                "it" -> "it-IT"          // Italian
                // J
                "ja" -> "ja-JP"          // Japanese
                // K
                "ko" -> "ko-KR"          // Korean
                // L
                "la" -> "la-VA"          // Latin
                "lt" -> "lt-LT"          // Lithuanian
                "lv" -> "lv-LV"          // Latvian
                // M
                "ms" -> "ms-MY"          // Malay
                // N
                "nl" -> "nl-NL"          // Dutch
                "no" -> "no-NO"          // Norwegian
                // P
                "pa" -> "pa-IN"          // Punjabi
                "pl" -> "pl-PL"          // Polish
                // R
                "ro" -> "ro-RO"          // Romanian
                "ru" -> "ru-RU"          // Russian
                // S
                "sk" -> "sk-SK"          // Slovak
                "sl" -> "sl-SI"          // Slovenian
                "sr" -> "sr-RS"          // Serbian
                "sv" -> "sv-SE"          // Swedish
                "sw" -> "sw-KE"          // Swahili
                // T
                "th" -> "th-TH"          // Thai
                "tr" -> "tr-TR"          // Turkish
                // U
                "uk" -> "uk-UA"          // Ukrainian
                "ur" -> "ur-PK"          // Urdu
                // V
                "vi" -> "vi-VN"          // Vietnamese
                // Z
                "zu" -> "zu-ZA"          // Zulu
                // F
                "fil" -> "fil-PH"        // Filipino

                else -> code
            }
        }
    }
}
