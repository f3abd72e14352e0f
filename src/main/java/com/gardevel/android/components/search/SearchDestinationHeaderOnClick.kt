/*
 * Zero-argument click handler that only forwards to the stored onSearchDestinationClicked callback
 * and adds no logic of its own.
 */
package com.gardevel.android.components.search

import kotlin.jvm.internal.Lambda

internal class SearchDestinationHeaderOnClick(
    @JvmField val onSearchDestinationClicked: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onSearchDestinationClicked.invoke()
    }
}
