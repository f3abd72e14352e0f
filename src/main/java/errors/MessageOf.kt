/*
 * Property and function both return ErrorMessages.getMessage of the receiver.
 */
package errors

/**
 * The error's message for a log line, or an empty string when it has none.
 */
val Throwable?.messageOf: String
    get() = ErrorMessages.getMessage(this)

fun Throwable?.messageOf(): String = ErrorMessages.getMessage(this)
