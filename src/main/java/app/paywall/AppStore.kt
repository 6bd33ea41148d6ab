package app.paywall

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.seldatro.english.grammar.models.LanguagesModel
import com.seldatro.english.grammar.models.PaywallData
import com.seldatro.english.grammar.models.Style
import kotlinx.coroutines.flow.first
import androidx.navigation.NavController
import storage.FontFileReader

/**
 * The app's global state: premium, usage, the paywall holders and the language list. The files
 * read it under several names (PaywallManager, PaywallState, App, AppState, PaywallHolder,
 * PurchaseManager); all of them are this object.
 */
object AppStore {
    /**
     * init must run before any accessor reads this, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /** Set once by MyApp when the process starts. */
    fun init(context: Context) {
        // Keeps the application context rather than the caller's, since this object lives as long
        // as the process.
        this.context = context.applicationContext
    }

    @JvmStatic
    fun appContext(): Context = context
    fun getAppContext(): Context = context
    fun context(): Context = context

    /** Whether the profile has the premium access level. */
    @JvmField
    val isPremium: MutableState<Boolean> = mutableStateOf(false)
    /**
     * These names return the same state object, so a write through any of them is seen through
     * all.
     */
    val premiumFlag get() = isPremium
    val premiumState get() = isPremium
    val isPurchased get() = isPremium

    /** The requests sent so far (pref "asked"); the free limit is counted against it. */
    @JvmField
    val askCount: MutableState<Int> = mutableStateOf(0)
    val usageCount get() = askCount

    /** At start: the requests of earlier runs count against the free uses too. */
    suspend fun loadAskCount() {
        // Only the first emitted value is taken. Later changes to the pref don't update askCount
        // from here.
        askCount.value = FontFileReader.intPreferenceFlow(context, "asked", 0).first()
    }

    @JvmField
    val showSplashScreen = MutableLiveData(true)
    @JvmField
    val showAdScreen = MutableLiveData(false)
    /** When the last ad was shown, in seconds. */
    @JvmField
    var lastAdShownTime: Long = 0

    /**
     * The five placements' paywalls, filled by the Adapty callbacks: second_placement (main, the
     * general paywall), trial_placement (second), out_of_free_right_placement (third, the free
     * limit), special_offer_placement (fourth) and onboarding_offer_ikinci_placement (onboarding).
     */
    @JvmField
    val mainScreen = PaywallData()
    @JvmField
    val secondScreen = PaywallData()
    @JvmField
    val thirdScreen = PaywallData()
    @JvmField
    val fourthScreen = PaywallData()
    @JvmField
    val onboardingScreen = PaywallData()
    /**
     * Several names point at one holder: general, first and billingClient are all mainScreen,
     * while secondPaywall is the onboarding one.
     */
    val generalPaywall get() = mainScreen
    val firstPaywall get() = mainScreen
    val billingClient get() = mainScreen
    val limitPaywall get() = thirdScreen
    val thirdPaywall get() = thirdScreen
    val secondPaywall get() = onboardingScreen

    /** The writer's paraphrase styles (remote config). */
    val styles: MutableState<List<Style>> = mutableStateOf(emptyList())

    /** The explanation languages (remote config). */
    val languages: MutableState<List<LanguagesModel>> = mutableStateOf(emptyList())
    val languageLiveData = MutableLiveData<Any?>()
    val manager = MutableLiveData<Any?>()

    val profile: MutableState<AdaptyProfile?> = mutableStateOf(null)
    val purchases get() = profile.value
    val navigationPending = mutableStateOf(false)
    val flag get() = navigationPending

    fun setProfile(profile: AdaptyProfile) {
        updatePremium(profile)
    }

    /** Keeps the profile and takes premium from its "premium" access level. */
    fun updatePremium(profile: AdaptyProfile) {
        this.profile.value = profile
        // A missing access level and an inactive one both count as not premium.
        isPremium.value = profile.accessLevels["premium"]?.isActive == true
    }

    /** Asks Adapty for the profile again, so a change of premium is seen before the next request. */
    @JvmStatic
    fun reload() {
        // Failures are ignored, so premium keeps its last value. The callback runs whenever the
        // answer arrives, not before this returns.
        Adapty.getProfile { result -> if (result is AdaptyResult.Success) updatePremium(result.value) }
    }

    fun logSent() {
        Log.d("AppStore", "sent: ${askCount.value}")
    }

    /** After a user action: past the free uses, a user without premium is shown the limit paywall. */
    fun handleNavigation(navigator: NavController) {
        // The paywall appears from the sixth request on, since askCount must exceed 5. If the
        // limit paywall hasn't loaded yet, nothing happens and the user can go on.
        if (usageCount.value > 5 && !isPremium.value && limitPaywall.isReady()) {
            navigator.navigate("hak_bitti_paywall")
        }
    }

    fun onAction(navigator: NavController) = handleNavigation(navigator)
    fun navigateNext(navigator: NavController) = handleNavigation(navigator)
}

typealias PaywallState = AppStore
typealias App = AppStore
typealias AppState = AppStore
typealias PaywallHolder = AppStore
typealias PurchaseManager = AppStore

/** Java callers read the global state under this name too. */
object PaywallManager {
    /**
     * These are the same objects as AppStore's fields, so a change through either name is seen
     * through both.
     */
    @JvmField
    val isPremium = AppStore.isPremium
    @JvmField
    val mainScreen = AppStore.mainScreen
    @JvmField
    val secondScreen = AppStore.secondScreen
    @JvmField
    val thirdScreen = AppStore.thirdScreen
    @JvmField
    val fourthScreen = AppStore.fourthScreen
    @JvmField
    val onboardingScreen = AppStore.onboardingScreen

    @JvmStatic
    fun reload() = AppStore.reload()
}

/**
 * secondScreen holds the trial placement, per the placement list above.
 */
val paywallData get() = AppStore.secondScreen
val altPaywallData get() = AppStore.fourthScreen
/** While set, the main route shows the settings screen instead of the main flow. */
val isPaywallVisible = mutableStateOf(false)
