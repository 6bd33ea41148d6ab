/*
 * Exposes storage.FontFileReader under the app.settings package name.
 */
package app.settings

typealias FontFileReader = storage.FontFileReader
