/*
 * Lists the exchange kinds, each tied to its own string code.
 */
package app.exchange

enum class ExchangeType(val code: String) {
  WITH_GUESTPOINTS("1"),
  RECIPROCAL("2"),
}
