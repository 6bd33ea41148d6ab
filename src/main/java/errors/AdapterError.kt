package errors

/** A network adapter that can't work; code is the SDK's error code. */
class AdapterError(message: String, val code: Int) : Exception(message)
