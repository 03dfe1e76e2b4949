// Stand-in for the Adapty SDK error type.
package com.adapty.errors

class AdaptyError(override val message: String) : Exception(message)
