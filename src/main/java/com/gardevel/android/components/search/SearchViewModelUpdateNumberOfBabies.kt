/*
 * Steps the baby count up or down by one per call.
 */
package com.gardevel.android.components.search

suspend fun SearchViewModel.updateNumberOfBabies(increment: Boolean) {
    if (increment) {
        _numberOfBabies.emit(_numberOfBabies.value + 1)
    } else {
        // At zero a decrement is skipped, so 0 stays 0 instead of becoming -1.
        if (_numberOfBabies.value > 0) _numberOfBabies.emit(
            _numberOfBabies.value - 1,
        )
    }
}
