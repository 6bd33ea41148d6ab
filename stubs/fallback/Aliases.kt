// Made-up name in the tree for Firebase Crashlytics' default settings JSON transform (the stand-in in core).
package fallback

typealias DefaultSettingsTransform = core.SettingsSupport
