/*
 * A home's status with a signed code. fromCode maps a code back to its status and returns null for
 * null or any code other than 5, -5 or -10.
 */
package listing.model

enum class HomeStatus(
    val code: Int
) {
    ONLINE(5),
    OFFLINE(-5),
    DELETED(-10),
    ;

    val isDeleted
        get() = DELETED == this
    val isOffline
        get() = OFFLINE == this

    companion object ExchangeFlagCompanion {
        private val codeToStatus: Map<Int?, HomeStatus?> = values().associateBy { it.code }

        fun fromCode(code: Int?): HomeStatus? = codeToStatus.getOrDefault(code, null)
    }
}
