// Stand-in for Adapty's SDK (io.adapty is not served): the error a failed request answers with.
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
