/*
 * Turns a reason code into a localized label, filling format arguments from the interlocutor's
 * name and title; unknown codes give null. Reservation labels switch between host and guest
 * wording by role, and fall back to a generic transfer label when the name is blank.
 */
@file:JvmName("GpReasonsKt")

package com.gardevel.android.ui.profile.old

import android.content.Context
import android.text.TextUtils
import com.gardevel.android.R as AppResources
import guestpoints.GuestPointsTransfer

fun Context.getLabel(
    reasonValue: Int,
    interlocutor: GuestPointsTransfer.Listing?,
    role: String?
): String? {
    // The code-to-constant map is rebuilt on every call; a code with no constant ends the function
    // with null.
    val reason = GpReasons.entries.associateBy { it.reasonValue }[reasonValue] ?: return null
    val displayName = interlocutor?.name ?: ""

    return when (reason) {
        GpReasons.MOTIVE_GODSON_USER,
        GpReasons.MOTIVE_PERFORMED_BY_HE_TEAM,
        GpReasons.MOTIVE_GODSON_HOME_QUALIFY,
        GpReasons.MOTIVE_GODSON_SUBSCRIPTION,
        GpReasons.MOTIVE_FIRST_SUBSCRIPTION_SPONSORSHIP,
        GpReasons.MOTIVE_GODSON_MESSAGE,
        GpReasons.MOTIVE_HAPPINESS_TEAM_UPDATE_HOME_ID,
        GpReasons.MOTIVE_HOME_QUALIFY -> getString(reason.resId, displayName)

        GpReasons.MOTIVE_RESERVATION -> {
            // TextUtils.equals accepts a null role, which selects the guest wording.
            val formatId = if (TextUtils.equals(role, "reservation-host")) reason.resId else reason.altId
            if (!displayName.isBlank()) {
                val listingName = interlocutor?.title
                // A blank title falls back to a default listing name formatted with the
                // interlocutor's name.
                val name = if (listingName.isNullOrBlank()) {
                    getString(AppResources.string.listing_default_name, displayName)
                } else listingName
                getString(formatId, displayName, name)
            } else getString(AppResources.string.gp_reason_transfer)
        }

        GpReasons.MOTIVE_GODSON_HOME -> {
            val homeDatas = interlocutor?.title ?: ""
            getString(reason.resId, displayName, homeDatas)
        }

        else -> getString(reason.resId)
    }
}
