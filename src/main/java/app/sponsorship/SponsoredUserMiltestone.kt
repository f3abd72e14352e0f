/*
 * Pairs each milestone flag with its gp number, one pair for qualified home and one for
 * membership; all are nullable, so an absent key gives null, not false or zero.
 */
package app.sponsorship

import com.google.gson.annotations.SerializedName

data class SponsoredUserMiltestone(
    @SerializedName("is_qualified_home")
    val isQualifiedHome: Boolean? = null,
    @SerializedName("qualified_home_gp")
    val qualifiedHomeGp: Int? = null,
    @SerializedName("is_membership")
    val isMembership: Boolean? = null,
    @SerializedName("membership_gp")
    val membershipGp: Int? = null
)
