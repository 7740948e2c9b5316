/*
 * Sealed async result with an optional value: Loading and Fail default it to null, and Success
 * takes one.
 */
package app.async

sealed class Async<out T>(private val value: T?) {
    fun value(): T? = value
}

class Loading<out T>(value: T? = null) : Async<T>(value)

class Success<out T>(value: T) : Async<T>(value)

class Fail<out T>(val error: Throwable, value: T? = null) : Async<T>(value)
