/*
 * getMessage and its aliases read localizedMessage, which a Throwable returns as its message
 * unless a subclass overrides it, while messageKey reads message directly; a null error or null
 * text gives "".
 */
package errors

/**
 * Log-safe texts of errors.
 */
object ErrorMessages {

    /**
     * The error's message, or an empty string when it has none.
     */
    fun getMessage(throwable: Throwable?): String = throwable?.localizedMessage ?: ""

    /**
     * messageOf, message, messageFor and from all return exactly what getMessage returns.
     */
    fun messageOf(throwable: Throwable?): String = getMessage(throwable)

    fun message(throwable: Throwable?): String = getMessage(throwable)

    fun messageFor(throwable: Throwable?): String = getMessage(throwable)

    fun from(throwable: Throwable?): String = getMessage(throwable)

    /**
     * The server's error key that a failed request's exception carries, e.g.
     * "error.exchanges.already_finalised"; an empty string when it has none.
     */
    fun messageKey(throwable: Throwable?): String = throwable?.message ?: ""
}
