/*
 * Raises the bedroom count by one, or lowers it by one only while it is above 1, so decrements
 * never go below 1.
 */
package com.gardevel.android.components.homeCreation

internal suspend fun HomeCreationViewModel.updateNumberOfBedRooms(increment: Boolean) {
    if (increment) {
        _numberOfBedrooms.emit(_numberOfBedrooms.value + 1)
    } else if (_numberOfBedrooms.value > 1) {
        _numberOfBedrooms.emit(_numberOfBedrooms.value - 1)
    }
}
