/*
 * Steps the adult count up or down by one per call.
 */
package com.gardevel.android.components.search

suspend fun SearchViewModel.updateNumberOfAdults(increment: Boolean) {
    if (increment) {
        _numberOfAdults.emit(_numberOfAdults.value + 1)
    } else {
        // At zero a decrement is skipped, so 0 stays 0 instead of becoming -1.
        if (_numberOfAdults.value > 0) _numberOfAdults.emit(
            _numberOfAdults.value - 1,
        )
    }
}
