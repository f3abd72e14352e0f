/*
 * Pairs a user id with a sponsorship key that may be absent.
 */
package app.entity

data class SponsorshipKeyEntity(
    val userId: Int,
    val sponsorshipKey: String?
)
