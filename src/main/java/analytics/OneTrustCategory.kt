/*
 * Links the consent group ids to the two categories the analytics manager switches. fromString
 * looks for an exact, case-sensitive match and returns null for a null or unknown id.
 */
package analytics

/**
 * The OneTrust consent categories the app acts on, with the OneTrust group id of each.
 */
enum class OneTrustCategory(val groupId: String) {
    PERFORMANCE("C0002"),
    TARGETING("C0004");

    companion object {
        /**
         * The category of a OneTrust group (purpose) id, or null for any other id.
         */
        fun fromString(groupId: String?): OneTrustCategory? = entries.firstOrNull { it.groupId == groupId }
    }
}
