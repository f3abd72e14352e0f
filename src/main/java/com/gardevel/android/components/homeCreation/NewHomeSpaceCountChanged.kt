package com.gardevel.android.components.homeCreation

/**
 * No-op callback for a count change.
 */
internal val noOpCountChanged = object : Function1<Int, Unit> {
    // Discards the new count, including zero or negative values.
    override fun invoke(value: Int) {
    }
}
