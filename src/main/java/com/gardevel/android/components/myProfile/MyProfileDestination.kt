/*
 * Navigation targets for the profile screen. Objects carry no data; the data classes carry the
 * item, home or id that target needs. Those fields are nullable, so a target can be built without
 * a value.
 */
package com.gardevel.android.components.myProfile

import androidx.compose.runtime.Stable
import app.home2.HomeResponse

@Stable
sealed class MyProfileDestination {
    /**
     * Means there is no pending navigation.
     */
    data object None : MyProfileDestination()

    @Stable
    data class Section(
        val section: ProfileListItem
    ) : MyProfileDestination()

    data object ProfileEdit : MyProfileDestination()

    @Stable
    data class IncompleteHome(
        val home: HomeResponse?
    ) : MyProfileDestination()

    @Stable
    data class Ratings(
        val userId: Int?
    ) : MyProfileDestination()

    data object GuestPoints : MyProfileDestination()


    data object HomeCreation : MyProfileDestination()

    @Stable
    data class HomeEdit(
        val homeId: Int?
    ) : MyProfileDestination()

    @Stable
    data class HomeEditCalendar(
        val homeId: Int?
    ) : MyProfileDestination()
}
