// The tree's names for Firebase Remote Config classes used by its real-time updates (the stand-in's, see README).
package realtime

typealias ConfigFetchHandler = com.google.firebase.remoteconfig.internal.ConfigFetchHandler
typealias ConfigStorage = com.google.firebase.remoteconfig.internal.ConfigCacheClient
typealias ConfigUpdateListener = com.google.firebase.remoteconfig.ConfigUpdateListener
