// Stands for Firebase Crashlytics' user metadata (Crashlytics is not served): its store and user id.
package app.metadata

import java.util.concurrent.atomic.AtomicMarkableReference

class MetadataHolder(val store: Any?, val userId: AtomicMarkableReference<String?>)
