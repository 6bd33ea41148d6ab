// Stands for an R8-merged class under the Facebook SDK's name whose c the tree's merged lambda reads a provider from (not identified).
package com.facebook

class p_2(val c: Any?)
