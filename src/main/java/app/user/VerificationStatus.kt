/*
 * Maps integer verification codes to statuses, treating null or unknown codes as NOT_VERIFIED.
 */
package app.user

enum class VerificationStatus(val code: Int) {
    PENDING(-1),
    NOT_VERIFIED(0),
    VERIFIED(1),
    VERIFIED_AND_CONTACT_BY_VERIFIED_ONLY(2);

    companion object {
        val valuesByCode = entries.associateBy { it.code }
        fun fromCode(code: Int?): VerificationStatus {
            return if (code == null) NOT_VERIFIED else valuesByCode.getOrDefault(code, NOT_VERIFIED)
        }
        fun isVerified(code: Int?): Boolean {
            // Only codes 1 and 2 count as verified; for example, -1, 5 or null give false.
            return listOf(VERIFIED, VERIFIED_AND_CONTACT_BY_VERIFIED_ONLY).contains(fromCode(code))
        }
    }
}
