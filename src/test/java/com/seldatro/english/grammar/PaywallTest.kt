/*
 * Tests the free-use gate and the two paywalls. start() resets AppStore.askCount, which lives
 * across tests, and opens the translator. translate() calls the view model directly and settles.
 * Premium is switched through Adapty's test hook and reset after every test. The count shows
 * whether a translation was sent: five calls stay on main, the sixth opens the limit paywall, and
 * later calls leave the count at 6 unless premium is on.
 */
package com.seldatro.english.grammar

import app.onboarding.PaywallTrigger
import app.paywall.AppStore
import com.adapty.Adapty
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    /**
     * lateinit, and checked in unpaid(), because a test can fail before start() assigns it.
     */
    private lateinit var host: AppHost

    /** Starts the app with no free uses spent (AppStore lives as long as the test process). */
    private fun start() {
        host = AppHost().start()
        // Reset only once the host is up; the counter is shared by the whole process.
        AppStore.askCount.value = 0
        host.tap("Translator")
    }

    /**
     * Getters read host.activity on each use, so they follow whatever activity the host holds
     * after a restart.
     */
    private val route get() = host.activity.mainViewModel.navController.currentDestination?.route
    private val translator get() = host.activity.translateViewModel

    private fun translate(text: String) {
        // Calls the view model directly, with the live nav controller, so the gate runs without
        // typing into the field.
        translator.translate(text, host.activity.mainViewModel.navController)
        host.settle()
    }

    @After
    fun unpaid() {
        // Revoking premium here keeps a grant from leaking into the next test; settle runs only if
        // a host exists.
        Adapty.setPremiumForTest(false)
        if (::host.isInitialized) host.settle()
    }

    @Test
    fun theSixthTranslationOpensTheLimitPaywallWhereAPurchaseAnswersUnpaidAndTheGateHoldsAfterARestart() {
        start()
        // Calls 1 to 5 leave the route on main, so five uses are free.
        for (i in 1..5) translate("Good morning number $i")
        assertEquals("main", route)

        // The sixth call opens the limit paywall, whose title is the first line on screen.
        translate("Good morning number 6")
        assertEquals("Free uses used up", host.screen().first())

        // Choosing the weekly plan leaves premium off, and the paywall stays open.
        host.tap("Premium, weekly")
        assertFalse(AppStore.isPremium.value)
        assertEquals("Free uses used up", host.screen().first())

        host.tap("Close")
        assertEquals("main", route)

        // Past the free uses nothing is sent, in this run and in the next one.
        val shown = translator.outputText.value
        translate("Good evening")
        assertEquals(6, AppStore.askCount.value)
        assertEquals(shown, translator.outputText.value)

        // Zeroing the counter before the restart shows the 6 that comes back was restored from
        // storage, not kept in memory.
        AppStore.askCount.value = 0
        host.restart()
        translate("Good night")
        assertEquals(6, AppStore.askCount.value)
        // Nothing was sent after the restart, so the fresh output is empty.
        assertEquals("", translator.outputText.value)
    }

    @Test
    fun aPremiumGrantFromTheStoreLiftsTheGateAndRestoreClosesTheLimitPaywall() {
        start()
        // With 6 uses spent, the gate is already shut when the paywall opens.
        AppStore.askCount.value = 6
        // Built with the nav controller and 6; after settle, the limit paywall is showing.
        PaywallTrigger(host.activity.mainViewModel.navController, 6).invoke()
        host.settle()
        assertEquals("Free uses used up", host.screen().first())

        // Restore without premium leaves the paywall open.
        host.tap("Restore")
        assertEquals("Free uses used up", host.screen().first())

        Adapty.setPremiumForTest(true)
        host.settle()
        assertTrue(AppStore.isPremium.value)
        // With premium granted, Restore closes the paywall and returns to main.
        host.tap("Restore")
        assertEquals("main", route)

        translate("Good evening")
        // Premium lets the call through and counts it, so 6 becomes 7.
        assertEquals(7, AppStore.askCount.value)
        assertTrue(translator.outputText.value.contains("Good evening"))

        Adapty.setPremiumForTest(false)
        host.settle()
        translate("Good night")
        // Once premium is revoked, the count stays at 7 and the gate is shut again.
        assertEquals(7, AppStore.askCount.value)
    }

    @Test
    fun theGeneralPaywallOpensFromTheMainScreensPremiumActionOnlyWithoutPremium() {
        start()
        // Without premium, the action opens the general paywall, titled Premium.
        host.tap("Go premium")
        assertEquals("Premium", host.screen().first())
        assertTrue(host.screen().any { it.contains("Premium, weekly") })
        host.tap("Close")
        assertEquals("main", route)

        Adapty.setPremiumForTest(true)
        host.settle()
        // With premium, the same tap leaves the route on main.
        host.tap("Go premium")
        assertEquals("main", route)
    }
}
