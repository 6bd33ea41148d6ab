// Made-up name in the tree for Firebase's component provider (real, served).
package inject

typealias Provider = com.google.firebase.inject.Provider<Any>
