// Stands for the results of Jetpack Compose's disposable effects that the tree's merged lambda returns (Compose is a stand-in here): what they dispose.
package app.ui

class DisposeHandle(val first: Any?, val second: Any?, val third: Any?)
