// Stands for ML Kit's MlKitException (ML Kit is a stand-in here).
package errors

class MlKitException(message: String, cause: Throwable?) : Exception(message, cause)
