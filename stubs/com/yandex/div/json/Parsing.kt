// Stand-in for DivKit's parsing environment (DivKit is not served): the logger parse errors go to,
// and the exception a required value that is missing or invalid throws.
package com.yandex.div.json

/** Receives the errors of values that could not be read. */
fun interface ParsingErrorLogger {
    fun logError(e: Exception)

    fun e(e: Exception) = logError(e)
}

/** What a parse runs in: for the tree's parsers, the logger. */
class ParsingEnvironment(val logger: ParsingErrorLogger) {
    fun a(): ParsingErrorLogger = logger
}

/**
 * Extends Exception, unlike DivKit's ParsingException, which is a RuntimeException that also
 * carries a reason.
 */
class ParsingException(message: String, cause: Throwable? = null) : Exception(message, cause)
