/*
 * Drives onboarding through AppHost and checks which activity starts the flow from
 * ReviewManagerFactory. The first test clears the shared DataStore and walks four pages by title.
 * On each page it checks that exactly one clickable node exists and is labelled Next or Start, and
 * it reads the FeedbackDialog log tag after each tap. Then it closes the offer and checks the
 * tools screen, before and after a restart. The second test completes ForwardingCallback with a
 * fake result and inspects the activity's next start.
 */
package app.onboarding

import androidx.datastore.preferences.core.edit
import app.data.PreferencesStore
import app.paywall.AppStore
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.seldatro.english.grammar.MainActivity
import com.velvovik.adapters.exchange.rendering.video.ForwardingCallback
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    companion object {
        /**
         * Runs once per class, before any test builds an AppHost.
         */
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    @Test
    fun aFreshInstallWalksTheFourPagesToTheOfferAndThenStartsOnTheTools() {
        // A fresh install: no preferences (the DataStore outlives a test in this JVM).
        runBlocking { PreferencesStore.of(RuntimeEnvironment.getApplication()).edit { it.clear() } }
        // The clear above makes this start see no onboarding_showed flag left by an earlier test
        // in the same JVM, so the pages show.
        val host = AppHost().start(onboarded = false)
        val titles = listOf("Free checks every day", "Free to use", "Support us", "Go premium")
        // withIndex pairs each title with its index: pages 0 to 2 expect Next, page 3 (lastIndex)
        // expects Start.
        for ((page, title) in titles.withIndex()) {
            assertTrue(host.screen().toString(), title in host.screen())
            val last = page == titles.lastIndex
            // single throws unless exactly one node in the tree has a click handler, so a page
            // with a second button fails here.
            assertEquals(if (last) "Start" else "Next", host.tree.walk().single { it.click != null }.label)
            // Without this clear, the message logged when leaving page 2 would still be in the log
            // on page 3, and the check would wrongly see true there.
            ShadowLog.clear()
            host.tap(if (last) "Start" else "Next")
            // The review is asked for when leaving the third page (index 2) only.
            assertEquals(page == 2, "Requesting review flow..." in ShadowLog.getLogsForTag("FeedbackDialog").map { it.msg })
        }

        // No purchase happened on the way, so premium must still be off.
        assertTrue(host.screen().toString(), "Onboarding offer" in host.screen())
        assertFalse(AppStore.isPremium.value)
        host.tap("Close")
        assertTrue("[History Corrector] *" in host.screen())

        // A second start must go straight to the tools, which shows the finished onboarding was
        // stored.
        host.restart()
        assertTrue("[History Corrector] *" in host.screen())
    }

    @Test
    fun theReviewFlowIsLaunchedFromTheCallersActivity() {
        // get() returns the activity instance without calling its lifecycle methods; only the
        // instance is needed as the starter.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val context = RuntimeEnvironment.getApplication()
        // result is read without waiting, which works because the fake manager's task is already
        // complete.
        val reviewInfo = FakeReviewManager(context).requestReviewFlow().result

        // A real manager, the activity and 21 are passed as given, and the callback is completed
        // with a successful task carrying the fake info.
        ForwardingCallback(ReviewManagerFactory.create(context), activity, 21).onComplete(Tasks.forResult<Any?>(reviewInfo))

        // A missing start gives null on the left of the chain and fails the comparison.
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
