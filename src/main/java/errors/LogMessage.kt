/*
 * Every entry point here delegates to ErrorMessages.getMessage.
 */
package errors

/**
 * The error's text for a log line, or an empty string when it has none.
 */
val Throwable?.logMessage: String
    get() = ErrorMessages.getMessage(this)

fun logMessage(throwable: Throwable?): String = ErrorMessages.getMessage(throwable)

fun getErrorMessage(throwable: Throwable?): String = ErrorMessages.getMessage(throwable)

/**
 * On the JVM this and the top-level getErrorMessage would share one signature; JvmName separates
 * them.
 */
@JvmName("getErrorMessageOf")
fun Throwable?.getErrorMessage(): String = ErrorMessages.getMessage(this)
