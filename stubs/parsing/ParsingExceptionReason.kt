// Stands for DivKit's reasons of a parsing error (DivKit is not served); err_code is the tree's name for it.
package parsing

enum class ParsingExceptionReason { MISSING_VALUE, MISSING_VARIABLE }

typealias err_code = ParsingExceptionReason
