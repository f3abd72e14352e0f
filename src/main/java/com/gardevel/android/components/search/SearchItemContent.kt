/*
 * Draws one dual search result as a HomeCard followed by an 8 dp gap. The card's click, favorite
 * and share actions are wired to the fragment for the HomeResponse at the given index.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home2.HomeResponse
import com.gardevel.android.components.homeCard.HomeCard

@Composable
fun LazyItemScope.SearchItemContent(
    index: Int,
    items: List<HomeResponse>,
    homeView: SearchViewHome,
    fragment: SearchFragment,
) {
    // index must lie within items, otherwise the list lookup throws.
    items[index].run {
        // homeView must be a SearchViewHome.DualSearch, because the cast throws for any other
        // variant. After the cast, showFavoriteButton can read the DualSearch field without a
        // second cast.
        HomeCard(
            homeResponse = this,
            isPhotosScrollingAllowed = (homeView as SearchViewHome.DualSearch).isPhotosScrollingAllowed,
            showFavoriteButton = homeView.isUserCollectionOrEligible,
            onClick = fragment::onHomeClick,
            onFavoriteButtonClick = {
                fragment.onHomeFavorite(this)
            },
            onShareClick = {
                fragment.onHomeShare(this)
            },
        )
    }
    // The gap is part of each item, so it adds to any spacing the enclosing list puts between
    // items.
    Spacer(modifier = Modifier.height(8.dp))
}
