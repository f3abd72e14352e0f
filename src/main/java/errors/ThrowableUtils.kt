/*
 * Log.getStackTraceString builds the text for describe and its four aliases. It returns "" for a
 * null error and also when an UnknownHostException is in the cause chain. errorMessage returns the
 * message only.
 */
package errors

import android.util.Log

object ThrowableUtils {

    /**
     * The error with its stack trace, for the log.
     */
    fun describe(throwable: Throwable?): String = Log.getStackTraceString(throwable)

    /**
     * stackTraceOf, stackTraceString, getStackTraceString and toLogString all return exactly
     * describe's result.
     */
    fun stackTraceOf(throwable: Throwable?): String = describe(throwable)

    fun stackTraceString(throwable: Throwable?): String = describe(throwable)

    fun getStackTraceString(throwable: Throwable?): String = describe(throwable)

    fun toLogString(throwable: Throwable?): String = describe(throwable)

    /**
     * The error's message alone, without the stack trace; an empty string when it has none.
     */
    fun errorMessage(throwable: Throwable?): String = throwable?.localizedMessage ?: ""
}
