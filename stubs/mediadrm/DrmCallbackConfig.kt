// Stands for an ExoPlayer DRM piece the tree builds with 0 before giving up on a DRM configuration (not identified; keeps the value).
package mediadrm

class DrmCallbackConfig(val value: Int)
