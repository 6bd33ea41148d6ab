/*
 * Checks that several preference helpers read and write one DataStore file named settings. A value
 * written under a key name through one helper comes back by that name through another. The files
 * written on disk open again with the same values. The test runs in runBlocking, so each first()
 * suspends until the current snapshot arrives. The defaults passed to the read helpers come back
 * only while the key is absent.
 */
package app.storage

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.data.PreferenceEdit
import app.data.PreferencesStore
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.FontSizeOffsetDefault
import settings.FontSizeOffsetEdit
import settings.dataStore as settingsDataStore
import app.preferences.dataStore as preferencesDataStore

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    @Test
    fun aValueSavedUnderOneHelperNameIsReadUnderTheOthersAndKeptOnDisk() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // DataStore keys compare by name, so a key built here matches one built inside the app's
        // helpers.
        val fontSizeKey = floatPreferencesKey("font_size_offset")

        // Saved the way SaveFontSizeOffset saves it, read the way LoadFontSizeAction reads it.
        assertEquals(3.8f, app.preferences.PreferenceFlow(context.preferencesDataStore.data, fontSizeKey, 3.8f).first())
        // The read just before returned the fallback 3.8. After this edit, carrying 5.5 and a
        // default, the same read must return 5.5.
        context.settingsDataStore.edit(FontSizeOffsetEdit(fontSizeKey, 5.5f, FontSizeOffsetDefault))
        assertEquals(5.5f, app.preferences.PreferenceFlow(context.preferencesDataStore.data, fontSizeKey, 3.8f).first())

        // Translator languages: saved through storage.FontFileReader, read through app.settings.FontFileReader.
        storage.FontFileReader.saveInt(context, "firstLanguage", 4)
        // 18 is only the fallback, and the stored 4 wins. In the next line, for a name never
        // written, the fallback 13 comes back.
        assertEquals(4, app.settings.FontFileReader.intPreferenceFlow(context, "firstLanguage", 18).first())
        assertEquals(13, app.settings.FontFileReader.intPreferenceFlow(context, "secondLanguage", 13).first())

        // Onboarding is marked done through PreferencesStore and read back by key name; premium stays unset.
        PreferencesStore.of(context).edit(PreferenceEdit(booleanPreferencesKey("onboarding_showed"), null))
        // Reading true by name shows the edit above stored the flag under exactly that name.
        assertEquals(true, booleanPreference(context, "onboarding_showed").first())
        assertEquals(false, preferences.PreferenceStore.preferenceFlow(context, "is_premium").first())

        // A restarted app opens a new DataStore on the file: the values are in it.
        val restartFile = File(context.filesDir, "restart.preferences_pb")
        // preferencesDataStoreFile turns the name settings into the settings.preferences_pb file
        // under filesDir/datastore.
        context.preferencesDataStoreFile("settings").copyTo(restartFile, overwrite = true)
        // The factory calls the lambda to get the file, and data.first() parses it once.
        val restarted = PreferenceDataStoreFactory.create { restartFile }.data.first()
        assertEquals(5.5f, restarted[fontSizeKey])
        // saveInt stored an int, so only an int key with the same name finds it.
        assertEquals(4, restarted[androidx.datastore.preferences.core.intPreferencesKey("firstLanguage")])
        assertEquals(true, restarted[booleanPreferencesKey("onboarding_showed")])
    }
}
