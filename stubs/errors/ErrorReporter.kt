// Stands for DivKit's parsing error logger (DivKit is not served).
package errors

interface ErrorReporter
