package host

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): starts the app as a fresh install (the onboarding first) and prints its screen, then follows the steps in
 * the system property "steps" (separated by ";"): "tap:LABEL" ("tap:LABEL#N" for the Nth of that label), "type:FIELD=TEXT", "back",
 * "restart", printing the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        /** The stand-in servers start before MyApp does. */
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    @Test
    fun start() {
        val host = AppHost().start(onboarded = false)
        show("start", host)
        // An empty or unset property gives no steps; blanks are dropped, so a trailing ";" is
        // harmless.
        System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            when {
                step.startsWith("tap:") -> host.tap(step.removePrefix("tap:"))
                // Limit 2 keeps any "=" in the text; with no "=", empty text is typed.
                step.startsWith("type:") -> step.removePrefix("type:").split("=", limit = 2).let { host.type(it[0], it.getOrElse(1) { "" }) }
                step == "back" -> host.back()
                step == "restart" -> host.restart()
                else -> error("unknown step \"$step\" (tap:LABEL, type:FIELD=TEXT, back, restart)")
            }
            show(step, host)
        }
    }

    /**
     * nextStartedActivity removes the intent it returns, so at most one prints per step and a
     * second waits for the next step.
     */
    private fun show(step: String, host: AppHost) {
        println("== $step")
        host.messages.forEach { println("  ($it)") }
        // An intent the step started (share, support), as the shadow application holds it.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { println("  (started: $it ${it.extras?.keySet()?.associateWith { key -> it.extras?.get(key) }.orEmpty()})") }
        host.screen().forEach { println(it) }
    }
}
