package error

import support.SupportScreenComposable

/**
 * An error with its source and details.
 *
 * @property source source of error.
 * @property errorCode error code.
 * @property details details about the error.
 */
public class VideoException(
  public val source: ErrorSource?,
  message: String,
  cause: Throwable? = null,
  public val details: SupportScreenComposable? = null,
  public val errorCode: String? = null
) : RuntimeException(
  message,
  cause
)
