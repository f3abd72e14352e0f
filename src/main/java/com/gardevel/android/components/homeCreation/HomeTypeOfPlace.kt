/*
 * Pairs each type of place with a string resource for its title and, as sharedParts, the code of
 * the RoomType entry of the same name.
 */
package com.gardevel.android.components.homeCreation

import androidx.annotation.StringRes
import com.gardevel.android.R
import listing.model.RoomType

enum class HomeTypeOfPlace(
    @StringRes val title: Int,
    val sharedParts: Int
) {
    WHOLE_UNIT(
        title = R.string.new_home_type_whole_unit,
        sharedParts = RoomType.WHOLE_UNIT.code
    ),
    PRIVATE_ROOM(
        title = R.string.new_home_type_private_room,
        sharedParts = RoomType.PRIVATE_ROOM.code
    )
}
