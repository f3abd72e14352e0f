package com.gardevel.android.components.search

import I.c_2
import androidx.compose.runtime.Composable
import c0.n0_2
import c0.q0_2

internal class SearchResultsHeaderItem(
    private val totalMainSearchDelegate: n0_2,
    private val savedDestinationDelegate: q0_2<SavedDestination>,
    private val fragment: SearchFragment
) : @Composable (c_2) -> Unit {

    @Composable
    override fun invoke(item: c_2) {
        // Reading through the delegates inside composition means the header recomposes when either
        // value changes.
        val totalMainSearch by totalMainSearchDelegate
        val savedDestination by savedDestinationDelegate
        // A fresh toggle is built on each recomposition, and it only forwards to the fragment's
        // view model.
        SearchResultsHeader(
            totalMainSearch,
            savedDestination,
            SearchResultsHeaderToggle(fragment)
        )
    }
}
