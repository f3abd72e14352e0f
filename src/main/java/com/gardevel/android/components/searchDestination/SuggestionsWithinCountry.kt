/*
 * Wraps the no-argument onSearchWithingCountry callback as a Function0 that calls it when invoked.
 */
package com.gardevel.android.components.searchDestination

internal class SuggestionsWithinCountry(
    private val onSearchWithingCountry: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSearchWithingCountry()
    }
}
