/*
 * Kinds of exchange, each paired with an integer code.
 */
package app.conversation

enum class ExchangeType(val code: Int) {
    ANY(0),
    WITH_GUESTPOINTS(1),
    RECIPROCAL(2);
}
