package com.velvovik.internal

/** A part of ad loading that names itself in the log. */
interface AdRequest {
    fun getLogTag(): String

    /**
     * Forwards to getLogTag, so implementers only need to provide getLogTag.
     */
    fun logTag(): String = getLogTag()
}
