// Made-up name in the tree for Android's Log (real), which the mediation SDK prints through.
package logs

typealias LogWriter = android.util.Log
