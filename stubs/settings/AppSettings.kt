// Stands for Firebase Crashlytics' settings (Crashlytics is not served): when they expire.
package settings

class AppSettings(val expiresAtMillis: Long)
