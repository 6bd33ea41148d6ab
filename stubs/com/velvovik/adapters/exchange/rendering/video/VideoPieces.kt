// Stands for the exchange renderer's video pieces (the mediation SDK's maker is not served): the player view holder, the video view and its progress tracker.
package com.velvovik.adapters.exchange.rendering.video

/** Holds the video player view, if any. */
class m_2 {
    fun getVideoPlayerView(): Any? = null
}

/** The video view: its position, stop (o) and its player (B), whose v stops playback. */
class c_2(@JvmField val B: Player) {
    fun getCurrentPosition(): Long = 0L

    fun o() {}

    class Player {
        fun v() {}
    }
}

/** A video's progress: the last position (a), the video's duration (c), the VAST duration (h, -1 when none). */
class a_2 {
    @JvmField var a = 0L
    @JvmField var c = 0L
    @JvmField var h = -1L
}
