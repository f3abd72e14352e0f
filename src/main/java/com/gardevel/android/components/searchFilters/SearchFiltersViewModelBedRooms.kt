/*
 * Steps the bedroom count up or down by one, never below zero, then enables reset even when
 * nothing changed.
 */
package com.gardevel.android.components.searchFilters

internal suspend fun SearchFiltersViewModel.updateNumberOfBedRooms(increment: Boolean) {

    if (increment) {
        _numberOfBedrooms.emit(
            value = _numberOfBedrooms.value + 1
        )
    } else if (_numberOfBedrooms.value > 0) {
        _numberOfBedrooms.emit(
            value = _numberOfBedrooms.value - 1
        )
    }
    enableReset()
}
