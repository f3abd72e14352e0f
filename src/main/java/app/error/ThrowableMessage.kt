package app.error

/**
 * The message of the error for the log; an error without a message gives its class name.
 */
fun Throwable.message(): String = localizedMessage ?: javaClass.name
