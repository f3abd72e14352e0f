/*
 * Reports true while the current search UI state is loading, read afresh on each call.
 */
package com.gardevel.android.components.search

import androidx.compose.runtime.State

internal class SearchFragmentShowShimmerCondition( private val searchState: State<SearchUiState>) :  () -> Boolean{
    override fun invoke(): Boolean {
        return searchState.value.isLoading
    }


}
