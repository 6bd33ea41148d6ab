// Made-up name in the tree for the mediation SDK's error log (logging.ErrorLog).
package errors

typealias ErrorLog = logging.ErrorLog
