/*
 * One-off loading signals: full-screen loading or loading of more items.
 */
package com.gardevel.android.ui.favorites

sealed class HomesFavoritesEffect {
    object Loading : HomesFavoritesEffect()
    object LoadingMore : HomesFavoritesEffect()
}
