/*
 * Adapts onSearchAnywhere to Function0; invoking it just calls that callback once.
 */
package com.gardevel.android.components.searchDestination

internal class SearchDestinationScreenAnywhere(
    private val onSearchAnywhere: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSearchAnywhere()
    }
}
