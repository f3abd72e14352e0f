/*
 * Maps each numeric reason code to a string resource, with an optional alternate resource for
 * labels whose wording depends on the user's role. Each constant passes its code first and then
 * one or more string ids through the vararg. The first id becomes resId, and a second id, if
 * present, becomes altId in the init block.
 */
package com.gardevel.android.ui.profile.old

import androidx.annotation.StringRes
import com.gardevel.android.R as AppResources

/**
 * ids must hold at least one element, since resId reads ids[0] and an empty vararg would throw
 * when the constant is created.
 */
enum class GpReasons(
    val reasonValue: Int,
    vararg ids: Int
) {
    MOTIVE_FILLING_WRITE_PROFIL(1, AppResources.string.gp_reason_profile),
    MOTIVE_FILLING_WRITE_HOME(2, AppResources.string.gp_reason_home),
    MOTIVE_PROFILE_VERIFIED(3, AppResources.string.gp_reason_usr_verified),
    MOTIVE_REFER(4, AppResources.string.gp_reason_referral),
    MOTIVE_HELP_US(5, AppResources.string.gp_reason_help),
    MOTIVE_GUESTPOINT(6, AppResources.string.gp_reason_bought),
    MOTIVE_SIGNUP(7, AppResources.string.gp_reason_signup),
    /**
     * Only reservation supplies two ids: the host label becomes resId and the guest label becomes
     * altId, and getLabel chooses between them by role.
     */
    MOTIVE_RESERVATION(
        8,
        AppResources.string.gp_reason_host,
        AppResources.string.gp_reason_guest
    ),
    MOTIVE_CANCEL(9, AppResources.string.gp_reason_cancel),
    MOTIVE_REFUND(10, AppResources.string.gp_reason_refund),
    MOTIVE_GODSON(11, AppResources.string.gp_reason_godson),
    MOTIVE_GRP_JOIN(12, AppResources.string.gp_reason_group),
    MOTIVE_HOME_VERIFIED(13, AppResources.string.gp_reason_home_verified),
    MOTIVE_GODSON_HOME(14, AppResources.string.gp_reason_referral_home),
    MOTIVE_GODSON_USER(15, AppResources.string.gp_reason_referral_profile),
    MOTIVE_WELCOME_SPONSOR(16, AppResources.string.gp_reason_sponsor),
    MOTIVE_GTG_STAFF(17, AppResources.string.gp_reason_staff),
    MOTIVE_GODSON_MESSAGE(18, AppResources.string.gp_reason_godson_message),
    MOTIVE_CONV_CREATE(19, AppResources.string.gp_reason_conv_contacted),
    MOTIVE_FIRST_SUBSCRIPTION(20, AppResources.string.gp_reason_first_subscription),
    /**
     * Codes are not contiguous: 21 to 24, 30 and 32 have no constant, so getLabel returns null for
     * them.
     */
    MOTIVE_PERFORMED_BY_HE_TEAM(25, AppResources.string.gp_reason_performed_by_he_team),
    MOTIVE_HOME_QUALIFY(26, AppResources.string.gp_reason_home_qualify),
    MOTIVE_GODSON_HOME_QUALIFY(27, AppResources.string.gp_reason_godson_home_qualify),
    MOTIVE_GODSON_SUBSCRIPTION(28, AppResources.string.gp_reason_godson_subscription),
    MOTIVE_FIRST_SUBSCRIPTION_SPONSORSHIP(29, AppResources.string.gp_reason_first_subscription_sponsorship),
    MOTIVE_PROMO_GP(31, AppResources.string.gp_reason_promo_gp),
    MOTIVE_HAPPINESS_TEAM_UPDATE_HOME_ID(33, AppResources.string.gp_reason_home_id_updated),
    /**
     * The three legacy codes 997 to 999 share one label.
     */
    MOTIVE_OLD_PROFIL(997, AppResources.string.gp_reason_old),
    MOTIVE_OLD_HOME(998, AppResources.string.gp_reason_old),
    MOTIVE_OLD_OTHER(999, AppResources.string.gp_reason_old);

    @StringRes
    val resId: Int = ids[0]

    /**
     * Stays 0 for every constant that passes a single id.
     */
    @StringRes
    var altId: Int = 0
        private set

    init {
        // An optional second id is the alternate label
        if (ids.size > 1) {
            altId = ids[1]
        }
    }
}
