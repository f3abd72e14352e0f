/*
 * Four contact roles, each keyed by a distinct integer code from 1 to 4.
 */
package listing.model

enum class ContactRole(val code: Int) {
    PRIMARY_DEFAULT(1),
    SECONDARY_DEFAULT(2),
    PRIMARY(3),
    SECONDARY(4);

    companion object {
        private val codeToRole: Map<Int, ContactRole> = values().associateBy { it.code }
    }
}
