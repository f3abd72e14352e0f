/*
 * Bundles a context and a list of description items into a reusable no-argument action that passes
 * both to copyDescription whenever it is invoked.
 */
package com.gardevel.android.components.home.view

import android.content.Context
import com.gardevel.android.components.home.common.models.HomeDescriptionUi

/**
 * Lambda `() -> Unit` that delegates to the [copyDescription] helper.
 */
private class CopyDescriptionAction(
    private val context: Context,
    private val content: List<HomeDescriptionUi>,
) : () -> Unit {
    override fun invoke() {
        // Each call reuses the same context and list captured at construction.
        copyDescription(context, content)
    }
}
