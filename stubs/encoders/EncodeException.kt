// Stand-in for Firebase encoders' EncodingException (a plain jar the build does not hold).
package encoders

class EncodeException(message: String) : Exception(message)
