/*
 * Wraps onSearchAnywhere as a Function0 that calls it when invoked.
 */
package com.gardevel.android.components.searchDestination

internal class SuggestionsAnywhere(
    private val onSearchAnywhere: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSearchAnywhere()
    }
}
