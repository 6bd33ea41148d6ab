// Stand-in for Adapty's SDK (io.adapty is not served): receives the result of one request.
package com.adapty.utils

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}
