package com.seldatro.english.grammar

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.data.PreferenceEdit
import app.data.PreferencesStore
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    @Test
    fun afterTheOnboardingTheFirstScreenShowsTheThreeToolsWithTheWriterSelected() {
        // The onboarding has been shown once (the pref its last page sets).
        runBlocking { PreferencesStore.of(RuntimeEnvironment.getApplication()).edit(PreferenceEdit(booleanPreferencesKey("onboarding_showed"), null)) }
        val host = AppHost().start()
        val tabs = host.tree.walk().filter { it.click != null && it.selected != null }.map { it.label }.toList()
        assertEquals(listOf("Tests Writer", "History Corrector", "History Translator"), tabs)
        assertEquals("Writer", host.screen().first { !it.startsWith("[") })

        host.tap("Corrector")
        assertEquals("Corrector", host.screen().first { !it.startsWith("[") })
    }
}
