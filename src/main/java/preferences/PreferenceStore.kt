/*
 * Gives FontFileReader, the DataStore preference reader and writer, a second name.
 */
package preferences

typealias PreferenceStore = storage.FontFileReader
