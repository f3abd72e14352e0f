package com.gardevel.android.components.homeCreation

/**
 * No-op callback for a boolean toggle.
 */
internal val noOpThirdToggle = object : Function1<Boolean, Unit> {
    // Discards the toggled value; separate instance from the other toggles.
    override fun invoke(value: Boolean) {
    }
}
