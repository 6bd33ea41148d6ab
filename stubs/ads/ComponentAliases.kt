// Made-up name in the tree for Firebase's ComponentContainer (real, served).
package ads

typealias ComponentContainer = com.google.firebase.components.ComponentContainer
