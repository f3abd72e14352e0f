package com.gardevel.android.components.myProfile.favorites

import app.home2.HomeResponse

/**
 * Immutable UI state for the My Favorite Homes page.
 */
data class HomesFavoritesUiState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val homes: List<HomeResponse> = listOf(),
    val isUserCollectionOrEligible: Boolean = false,
    /** -1 means the total is not known. */
    val total: Int = -1,
    val hasError: Boolean = false,
)
