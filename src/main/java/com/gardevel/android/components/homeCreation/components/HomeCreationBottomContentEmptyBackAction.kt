/*
 * A single stateless object, so every caller shares the same back callback instance.
 */
package com.gardevel.android.components.homeCreation.components

/**
 * Does nothing; used where a click handler is required but no action is wanted.
 */
internal object HomeCreationBottomContentEmptyBackAction : () -> Unit {

    override fun invoke() {}
}
