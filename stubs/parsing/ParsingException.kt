// Stands for DivKit's parsing exception (DivKit is not served): its reason and message.
package parsing

class ParsingException(val reason: ParsingExceptionReason, message: String, cause: Throwable?) : RuntimeException(message, cause)
