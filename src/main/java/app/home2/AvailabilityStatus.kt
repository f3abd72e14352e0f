/*
 * Availability states, each matched to the code string used in data.
 */
package app.home2

enum class AvailabilityStatus(val code: String) {
    ANY("AVAILABLE"),
    RECIPROCAL("RECIPROCAL"),
    /**
     * Entry name and code differ here, so lookups must go through the code.
     */
    GUESTPOINTS("NON_RECIPROCAL"),
    UNAVAILABLE("UNAVAILABLE"),
    BOOKED("BOOKED");

    companion object {
        private val byCode = entries.associateBy { it.code }

        /**
         * Returns null for null, blank or unknown codes; NON_RECIPROCAL gives GUESTPOINTS, and
         * AVAILABLE gives ANY.
         */
        fun fromCode(code: String?): AvailabilityStatus? {
            return if (!code.isNullOrBlank() && byCode.containsKey(code)) {
                byCode.getValue(code)
            } else {
                null
            }
        }
    }
}
