/*
 * Maps each availability choice to what the calendar draws and what the API receives, so screens
 * pick a constant and read its colour, strings and request type from one place.
 */
package com.gardevel.android.components.homeCreation

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import app.home2.AvailabilityStatus
import com.gardevel.android.R
import com.gardevel.android.ui.theme.blue500
import com.gardevel.android.ui.theme.green500
import com.gardevel.android.ui.theme.neutral300
import com.gardevel.android.ui.theme.yellow500

/**
 * The availability types a member can give a period of the calendar, with the colour of its
 * pill, its title and explanation, and the type sent to the API ([typeRequest]). DELETION removes
 * the availability (sent as unavailable).
 */
enum class HomeAvailabilityTypeUi(
    val color: Color,
    @StringRes val title: Int,
    @StringRes val content: Int?,
    val typeRequest: AvailabilityStatus,
) {
    ANY(
        yellow500,
        R.string.new_home_availability_type_any,
        R.string.new_home_availability_type_any_description,
        AvailabilityStatus.ANY,
    ),
    RECIPROCAL(
        green500,
        R.string.new_home_availability_type_reciprocal,
        R.string.new_home_availability_type_reciprocal_description,
        AvailabilityStatus.RECIPROCAL,
    ),
    GUESTPOINTS(
        blue500,
        R.string.new_home_availability_type_gp,
        R.string.new_home_availability_type_gp_description,
        AvailabilityStatus.GUESTPOINTS,
    ),
    /**
     * BOOKED has no explanation text and uses the map legend's unavailable string as its title, so
     * callers must treat content as nullable.
     */
    BOOKED(
        neutral300,
        R.string.map_legend_home_unavailable,
        null,
        AvailabilityStatus.BOOKED,
    ),
    /**
     * Unspecified colour gives no pill colour of its own; the availability sheet shows this
     * constant as a plain text row instead of a card.
     */
    DELETION(
        Color.Unspecified,
        R.string.new_home_availability_type_remove,
        null,
        AvailabilityStatus.UNAVAILABLE,
    ),
}
