package points

import com.google.gson.annotations.SerializedName

/**
 * How many guest points each step earns: completing the profile, completing the home, getting
 * verified, taking the membership, and the points a user starts with.
 */
data class GuestPointValues(
    @SerializedName("complete_profile") val completeProfilePoints: Int = 0,
    @SerializedName("complete_home") val completeHomePoints: Int = 0,
    @SerializedName("verified") val verifiedMemberPoints: Int = 0,
    @SerializedName("membership") val membershipPoints: Int = 0,
    @SerializedName("guest_points") val guestPoints: Int = 0
) {
    // Everything a member can earn through the four steps.
    fun guestPointCount(): Int =
        completeProfilePoints + completeHomePoints + verifiedMemberPoints + membershipPoints
}
