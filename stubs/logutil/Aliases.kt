// Made-up name in the tree for the exchange renderer's log helper (the stand-in in logging).
package logutil

typealias DebugLog = logging.LogHelper
