/*
 * Steps the child count up or down by one per call.
 */
package com.gardevel.android.components.search

suspend fun SearchViewModel.updateNumberOfChildren(increment: Boolean) {
    if (increment) {
        _numberOfChildren.emit(_numberOfChildren.value + 1)
    } else {
        // At zero a decrement is skipped, so 0 stays 0 instead of becoming -1.
        if (_numberOfChildren.value > 0) _numberOfChildren.emit(
            _numberOfChildren.value - 1,
        )
    }
}
