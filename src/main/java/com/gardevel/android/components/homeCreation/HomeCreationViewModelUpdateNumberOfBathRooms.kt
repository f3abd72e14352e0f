/*
 * Raises the bathroom count by one, or lowers it by one only while it is above 1, so decrements
 * never go below 1.
 */
package com.gardevel.android.components.homeCreation

internal suspend fun HomeCreationViewModel.updateNumberOfBathRooms(increment: Boolean) {
    if (increment) {
        _numberOfBathrooms.emit(_numberOfBathrooms.value + 1)
    } else if (_numberOfBathrooms.value > 1) {
        _numberOfBathrooms.emit(_numberOfBathrooms.value - 1)
    }
}
