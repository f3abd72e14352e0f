/*
 * Converts guest point values to and from rows, storing each value in its own row keyed by a type
 * string.
 */
package app.mapper

import app.entity.GuestPointValueEntity
import points.GuestPointValues

/**
 * These keys tie both functions to the stored rows. Renaming one leaves the rows already saved
 * unmatched, and those values then read back as 0.
 */
private const val COMPLETE_PROFILE = "complete_profile"
private const val COMPLETE_HOME = "complete_home"
private const val VERIFIED = "verified"
private const val MEMBERSHIP = "membership"
private const val GUEST_POINTS = "guest_points"

/**
 * One row per value, keyed by its type, for the guest_points_values table.
 */
fun GuestPointValues.toEntities(): List<GuestPointValueEntity> = listOf(
    GuestPointValueEntity(COMPLETE_PROFILE, completeProfilePoints),
    GuestPointValueEntity(COMPLETE_HOME, completeHomePoints),
    GuestPointValueEntity(VERIFIED, verifiedMemberPoints),
    GuestPointValueEntity(MEMBERSHIP, membershipPoints),
    GuestPointValueEntity(GUEST_POINTS, guestPoints)
)

/**
 * Rebuilds the values from the stored rows; a missing row gives 0.
 */
fun List<GuestPointValueEntity>.toDomainValues(): GuestPointValues {
    // If two rows share a type, the last one wins, because associate keeps the last value for each
    // key.
    val byType = associate { it.type to it.value }
    return GuestPointValues(
        completeProfilePoints = byType[COMPLETE_PROFILE] ?: 0,
        completeHomePoints = byType[COMPLETE_HOME] ?: 0,
        verifiedMemberPoints = byType[VERIFIED] ?: 0,
        membershipPoints = byType[MEMBERSHIP] ?: 0,
        guestPoints = byType[GUEST_POINTS] ?: 0
    )
}
