/*
 * Stores the chosen explanation language as an Int under the "explanationLanguage" key in
 * DataStore.
 */
package app.paywall2

import app.paywall.App
import datastore.DataStoreHelper

suspend fun ExplanationLanguageSaveCoroutine(explanationVal: Int) {
    DataStoreHelper.saveInt(
       App.getAppContext(),"explanationLanguage", explanationVal)

}
