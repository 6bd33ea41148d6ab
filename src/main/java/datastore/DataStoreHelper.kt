/*
 * Gives storage.FontFileReader a second name in this package.
 */
package datastore

typealias DataStoreHelper = storage.FontFileReader
