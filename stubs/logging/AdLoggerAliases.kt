// Made-up name in the tree for the mediation SDK's log helper (the stand-in LogHelper).
package logging

typealias AdLogger = LogHelper
