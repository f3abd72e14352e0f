/*
 * Pagination helpers: the offset is the number of homes already loaded, and loading is complete
 * once it equals the reported total.
 */
package com.gardevel.android.components.myProfile.favorites

import app.home2.HomeResponse

fun HomesFavoritesUiState.hasFetchedAll(): Boolean =
    this.offset() == this.total()

fun HomesFavoritesUiState.currentResults(): List<HomeResponse> =
    this.homes

fun HomesFavoritesUiState.offset(): Int =
    this.currentResults().count()

fun HomesFavoritesUiState.total(): Int =
    this.total
