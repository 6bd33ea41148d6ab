// Made-up name in the tree for DivKit's parsing error reason (the stand-in's, in parsing).
package error

typealias ErrorSource = parsing.ParsingExceptionReason
