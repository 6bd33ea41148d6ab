// Stands for ExoPlayer's DRM session manager and its session reference (exoplayer-core is not in the build).
package drm

/** A pre-acquired session, released when no longer needed. */
fun interface SessionReference {
    fun release()

    companion object {
        /** A reference that holds nothing. */
        @JvmField val DEFAULT = SessionReference {}
    }
}

/** Hands out DRM sessions. */
interface DrmSessionProvider
