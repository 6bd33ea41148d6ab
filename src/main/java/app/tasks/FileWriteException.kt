/*
 * Defines an IOException subtype whose main constructor builds its message from a source file plus
 * an optional destination and detail text; the other constructors hand their arguments straight to
 * IOException.
 */
package app.tasks

import java.io.File
import java.io.IOException

open class FileWriteException : IOException {
    constructor(src: File, dest: File?, message: String?) : super(buildMessage(src, dest, message))

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)
}

/** Builds "src -> dest: message", leaving out the parts that are null. */
private fun buildMessage(src: File, dest: File?, message: String?): String {
    // The source is always included. For example, src a.txt, dest null and message denied gives
    // "a.txt: denied".
    val builder: StringBuilder = StringBuilder(src.toString())
    if (dest != null) {
        builder.append(" -> ").append(dest)
    }
    if (message != null) {
        builder.append(": ").append(message)
    }
    return builder.toString()
}
