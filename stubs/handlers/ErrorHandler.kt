// Stands for DivKit's merged error handler (DivKit is not served).
package handlers

class ErrorHandler(val collector: Any?, val kind: Int)
