package com.gardevel.android.components.homeCreation

/**
 * No-op callback for a boolean toggle.
 */
internal val noOpSecondToggle = object : Function1<Boolean, Unit> {
    // Discards the toggled value; separate instance from the first toggle.
    override fun invoke(value: Boolean) {
    }
}
