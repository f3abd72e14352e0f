/*
 * Maps the labels "guest" and "host" to roles; fromLabel matches case-sensitively and returns null
 * for any other label.
 */
package exchange

enum class ExchangeRole(private val label: String) {
    GUEST("guest"),
    HOST("host");

    companion object ExchangeRoleLookup {
        private val labelMap = ExchangeRole.values().associateBy(ExchangeRole::label)

        fun fromLabel(value: String): ExchangeRole? {
            return if (labelMap.containsKey(value)) labelMap[value] else null
        }
    }
}
