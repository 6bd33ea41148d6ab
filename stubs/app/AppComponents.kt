// The tree's name for FirebaseApp (served, firebase-common), whose get(Class) hands out Firebase components.
package app

typealias AppComponents = com.google.firebase.FirebaseApp
