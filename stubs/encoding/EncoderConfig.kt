// Stands for Firebase Crashlytics' report encoder configuration (not served), which the tree only loads.
package encoding

object EncoderConfig
