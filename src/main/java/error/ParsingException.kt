package error

import parsing.ParsingExceptionReason
import support.JsonSource

/**
 * An error in parsing JSON, with its reason and where it happened.
 *
 * @property reason reason of error.
 * @property source source of error.
 * @property jsonSummary summary of the JSON that failed.
 */
public class ParsingException(
  public val reason: ParsingExceptionReason?,
  message: String,
  cause: Throwable? = null,
  public val source: JsonSource? = null,
  public val jsonSummary: String? = null
) : RuntimeException(
  message,
  cause
)
