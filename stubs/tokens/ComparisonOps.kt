// Stands for DivKit's comparison operator tokens (DivKit is not served).
package tokens

sealed interface ComparisonOp

object LessOp : ComparisonOp

object LessOrEqualOp : ComparisonOp

object GreaterOrEqualOp : ComparisonOp

object GreaterOp : ComparisonOp
