/*
 * Binds a fixed location string to onSearchWithingCountry, so a no-argument invocation calls it
 * with that string.
 */
package com.gardevel.android.components.searchDestination

internal class SearchDestinationScreenWithinCountry(
    private val onSearchWithingCountry: (String) -> Unit,
    private val location: String,
) : Function0<Unit> {
    override fun invoke() {
        onSearchWithingCountry(location)
    }
}
