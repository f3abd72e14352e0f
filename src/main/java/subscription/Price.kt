package subscription

/**
 * An amount in the given currency code, e.g. Price(100f, "EUR").
 */
data class Price(
    val amount: Float,
    val currency: String
)
