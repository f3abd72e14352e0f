/*
 * Steps the bedroom count up or down by one, never below zero, then enables reset.
 */
package com.gardevel.android.ui.search.request.filters

suspend fun updateNumberOfBedRooms(increment: Boolean, model: SearchFiltersViewModel) {
    if (increment) {
        model._numberOfBedrooms.emit(model._numberOfBedrooms.value + 1)
    } else if (model._numberOfBedrooms.value > 0) {
        model._numberOfBedrooms.emit(model._numberOfBedrooms.value - 1)
    }

    // Runs even when a decrement at zero left the count unchanged.
    model.enableReset()
}
