// Stands for DivKit's view component (DivKit is not served): what holds its error collectors.
package errors

class ErrorSource(val collectors: Any)
