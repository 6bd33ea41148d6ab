package host

import android.Manifest
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.data.PreferenceEdit
import app.data.PreferencesStore
import kotlinx.coroutines.runBlocking
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AbstractComposeView
import adconfig.ConfigServer
import backend.BackendServer
import com.seldatro.english.grammar.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.inmobi.ads.InMobiInterstitial
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs the app the way a phone would, inside Robolectric: MyApp, then MainActivity, with the
 * stand-in back end on loopback. It reads the Compose stand-in's tree, taps, types and goes back.
 */
class AppHost {
    companion object {
        /** Starts the stand-in back end and the mediation config server; call before MyApp starts. */
        fun startServers() {
            // Both listen on loopback; MyApp reads from them while it starts.
            BackendServer.ensureStarted()
            ConfigServer.ensureStarted()
        }

        /**
         * Grants the permissions that a phone grants at install, before the app's process starts. Tests create the
         * application when they first ask for it (lazyApplication in robolectric.properties), so called first, this
         * runs before MyApp.onCreate starts Firebase Analytics, whose start-up checks them once on a thread of its own.
         */
        fun install() {
            // Granted to the app's package name, as the install would.
            val automation = ShadowInstrumentation.getInstrumentation()!!.uiAutomation
            listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
                .forEach { automation.grantRuntimePermission("com.seldatro.english.grammar", it) }
        }
    }

    private var controller: ActivityController<MainActivity>? = null
    /** Toasts and snackbars that showed while the last step settled. */
    val messages = ArrayList<String>()
    /** The last toast already reported; one a step's own tap shows comes after it. */
    private var lastToast: Toast? = null

    val activity: MainActivity get() = controller!!.get()

    /** Starts the app; unless [onboarded] is false, as after the onboarding was shown once (the pref its last page sets). */
    fun start(onboarded: Boolean = true): AppHost {
        install()
        val app = RuntimeEnvironment.getApplication()
        // Marks the onboarding as shown through the preference store the app reads, so the app
        // opens on the main screen.
        if (onboarded) runBlocking { PreferencesStore.of(app).edit(PreferenceEdit(booleanPreferencesKey("onboarding_showed"), null)) }
        return launch()
    }

    private fun launch(): AppHost {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's provider starts FirebaseApp on a phone; Robolectric runs none by itself.
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.seldatro.english.grammar.firebaseinitprovider")
        }
        // setup() runs create, start and resume before the first settle.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return this
    }

    /** Stops the activity and starts a new one, as a second start of the app would. */
    fun restart(): AppHost {
        // The old activity is torn down first; the application and its stores live on, as in a
        // second start in the same process.
        controller?.pause()?.stop()?.destroy()
        return launch()
    }

    val tree: LayoutNode
        get() = findCompose(activity.window.decorView)?.tree ?: error("no Compose content on screen")

    /** The Compose tree, then a line for the ad placeholder (plain Android views over the activity) while it is up. */
    fun screen(): List<String> = tree.render() + listOfNotNull(adPlaceholder()?.let { ad ->
        "ad \"${ad.tag}\": " + views(ad).filterIsInstance<TextView>().joinToString(" ") { if (it.isClickable) "[${it.text}]" else "${it.text}" }
    })

    /** The start-up ad's placeholder view, while it is up. */
    fun adPlaceholder(): ViewGroup? = activity.window.decorView.findViewWithTag(InMobiInterstitial.PLACEHOLDER_TAG)

    /**
     * Depth-first, each view before its children.
     */
    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /** Taps the control called [label]; "LABEL#N" taps the Nth control of that exact label (a mode tab and its submit button share one). */
    fun tap(label: String): AppHost {
        // The placeholder lies over the app, so its buttons are tried first, and a match ends the
        // tap there.
        adPlaceholder()?.let { ad ->
            views(ad).filterIsInstance<TextView>().firstOrNull { it.isClickable && it.text.toString() == label }?.let {
                it.performClick()
                settle()
                return this
            }
        }
        // Order: the Nth exact match for "NAME#N", then an exact label, then a label containing
        // the text, then the node kind. "Prompt#2" is the second clickable labelled "Prompt"; if
        // there are fewer, the full text is searched as a label.
        val node = Regex("(.+)#(\\d+)").matchEntire(label)?.destructured
            ?.let { (name, n) -> tree.walk().filter { it.click != null && it.label == name }.elementAtOrNull(n.toInt() - 1) }
            ?: tree.walk().firstOrNull { it.click != null && it.label == label }
            ?: tree.walk().firstOrNull { it.click != null && it.label.contains(label) }
            ?: tree.walk().firstOrNull { it.click != null && it.kind == label }
            ?: error("no control \"$label\" on screen:\n" + screen().joinToString("\n"))
        // Every tap settles, so messages hold only what this tap showed.
        node.click!!.invoke()
        settle()
        return this
    }

    fun type(field: String, text: String): AppHost {
        val fields = tree.walk().filter { it.onValueChange != null }.toList()
        // An exact description wins; otherwise the first field whose description contains the
        // text.
        val node = fields.firstOrNull { it.description == field } ?: fields.firstOrNull { (it.description ?: "").contains(field) }
            ?: error("no field \"$field\" on screen:\n" + screen().joinToString("\n"))
        node.onValueChange!!.invoke(text)
        settle()
        return this
    }

    fun back(): AppHost {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        return this
    }

    /**
     * Runs the main looper, advancing its clock in small steps, until nothing is left to do and
     * the background calls (back end, database) have answered; keeps the toasts and snackbars seen.
     * While the ad placeholder is up, tasks set for later (such as its own closing) don't count, so
     * the ad stays up as long as a person would look at it.
     */
    fun settle(maxMillis: Long = 30_000) {
        // Cleared on each settle, so messages cover only the step that just ran.
        messages.clear()
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var elapsed = 0L
        // Ends after 20 quiet rounds of 50 ms, about 1 s of looper clock with nothing to do, or
        // after maxMillis of looper clock: 600 rounds by default.
        while (quiet < 20 && elapsed < maxMillis) {
            looper.idle()
            // Busy means runnable work, or, with no placeholder up, any task scheduled for later.
            val busy = !looper.isIdle || (adPlaceholder() == null && looper.nextScheduledTaskTime.toMillis() > 0)
            // Compared by identity with the last toast reported, so an old toast is not reported
            // again.
            ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let {
                lastToast = it
                messages.add("toast: " + ShadowToast.getTextOfLatestToast())
            }
            findCompose(activity.window.decorView)?.tree?.walk()?.filter { it.kind == "snackbar" }?.forEach {
                val message = "snackbar: " + it.label
                // A snackbar stays up across many rounds; each text is kept once.
                if (message !in messages) messages.add(message)
            }
            // Real time for background threads to answer; the looper's clock does not move them.
            Thread.sleep(5)
            looper.idleFor(Duration.ofMillis(50))
            elapsed += 50
            // An open back-end request also resets the quiet count.
            quiet = if (busy || BackendServer.busy()) 0 else quiet + 1
        }
    }

    private fun findCompose(view: View): AbstractComposeView? {
        if (view is AbstractComposeView) return view
        // Returns the first Compose view found, depth-first.
        if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
        return null
    }
}
