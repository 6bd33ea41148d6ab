// The tree's names for Firebase Remote Config classes (the stand-in's, see README).
package remoteconfig

typealias ConfigServerException = com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
typealias ConfigUpdateException = com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
