package com.gardevel.android.components.searchFilters

/**
 * Steps the bathroom count up or down by one, never below zero, then enables reset even when
 * nothing changed.
 */
internal suspend fun SearchFiltersViewModel.updateNumberOfBathRooms(increment: Boolean) {

    if (increment) {
        _numberOfBathrooms.emit(
            value = _numberOfBathrooms.value + 1
        )
    } else if (_numberOfBathrooms.value > 0) {
        _numberOfBathrooms.emit(
            value = _numberOfBathrooms.value - 1
        )
    }

    enableReset()
}
