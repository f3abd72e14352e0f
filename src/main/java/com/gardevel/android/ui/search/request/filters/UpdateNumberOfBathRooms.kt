/*
 * Steps the bathroom count up or down by one, never below zero, then enables reset.
 */
package com.gardevel.android.ui.search.request.filters

suspend fun updateNumberOfBathRooms(increment: Boolean, model: SearchFiltersViewModel) {
    if (increment) {
        model._numberOfBathrooms.emit(model._numberOfBathrooms.value + 1)
    } else if (model._numberOfBathrooms.value > 0) {
        model._numberOfBathrooms.emit(model._numberOfBathrooms.value - 1)
    }

    // Runs even when a decrement at zero left the count unchanged.
    model.enableReset()
}
