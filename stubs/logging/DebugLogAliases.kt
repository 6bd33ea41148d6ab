// Made-up name in the tree for the exchange renderer's log helper (the stand-in LogHelper).
package logging

typealias DebugLog = LogHelper
