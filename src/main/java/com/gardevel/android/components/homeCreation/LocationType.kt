/*
 * Numbers location types from 5 for hyper center down to 1 for far from city, each with a string
 * resource id.
 */
package com.gardevel.android.components.homeCreation

import com.gardevel.android.R

enum class LocationType(val type: Int, val id: Int) {
    HYPER_CENTER(5, R.string.new_home_location_hyper_center),
    CENTER(4, R.string.new_home_location_center),
    CLOSE_SUBURBS(3, R.string.new_home_location_close_suburbs),
    SUBURBS(2, R.string.new_home_location_suburbs),
    FAR_FROM_CITY(1, R.string.new_home_location_far_from_city);

    companion object {
        /**
         * Turns a stored number back into its entry, for example 3 gives CLOSE_SUBURBS, while null
         * or any number outside 1 to 5 gives null.
         */
        fun fromType(type: Int?): LocationType? {
            return when (type) {
                5 -> HYPER_CENTER
                4 -> CENTER
                3 -> CLOSE_SUBURBS
                2 -> SUBURBS
                1 -> FAR_FROM_CITY
                else -> null
            }
        }
    }
}
