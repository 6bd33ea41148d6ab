// Made-up name in the tree for the exchange renderer's log helper (the stand-in LogHelper).
package app.logging

typealias DebugLog = logging.LogHelper
