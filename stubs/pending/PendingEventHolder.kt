// Stands for a merged holder that Firebase Crashlytics' user metadata keeps (Crashlytics is not served).
package pending

class PendingEventHolder(val marker: Byte, val kind: Int)
