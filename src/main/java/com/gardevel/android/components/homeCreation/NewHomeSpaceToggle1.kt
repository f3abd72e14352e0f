package com.gardevel.android.components.homeCreation

/**
 * No-op callback for a boolean toggle.
 */
internal val noOpFirstToggle = object : Function1<Boolean, Unit> {
    // Discards the toggled value; nothing changes state.
    override fun invoke(value: Boolean) {
    }
}
