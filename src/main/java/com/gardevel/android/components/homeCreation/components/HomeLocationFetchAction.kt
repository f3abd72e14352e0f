/*
 * Forwards a query to onFetchLocations, always passing true as the second argument.
 */
package com.gardevel.android.components.homeCreation.components

internal class HomeLocationFetchAction(
    private val onFetchLocations: (String, Boolean) -> Unit,
) : (String) -> Unit {

    override fun invoke(query: String) {
        onFetchLocations(query, true)
    }
}
