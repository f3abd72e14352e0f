package exchange

/**
 * The code values are not in declaration order: ongoing is 0, upcoming 1 and past 2.
 */
enum class ExchangeStatus(private val label: String, private val code: Int) {
    PAST("past", 2),
    ONGOING("ongoing", 0),
    UPCOMING("upcoming", 1);

    companion object ExchangeStatusLookup {
        /**
         * The map is keyed by code. Duplicate codes would keep only the last constant.
         */
        private val codeMap = ExchangeStatus.values().associateBy(ExchangeStatus::code)

        /**
         * The status whose code is the given tab index, or null for an index with no status.
         */
        fun fromIndex(index: Int): ExchangeStatus? = codeMap[index]
    }
}
