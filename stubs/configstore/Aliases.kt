// The tree's names for Firebase Remote Config classes (the stand-in's, see README).
package configstore

typealias ConfigContainer = com.google.firebase.remoteconfig.internal.ConfigContainer
typealias ConfigFetchHandler = com.google.firebase.remoteconfig.internal.ConfigFetchHandler
