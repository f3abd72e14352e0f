/*
 * Lazy-list item that draws one home card for a Home view, followed by an 8 dp spacer. It reads
 * the home, the photo-scrolling flag and the collection flag from the view. The card's profile,
 * home and favorite callbacks are handler objects that forward to the fragment.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.homeCard.HomeCard

internal class HomeCardItem(
    private val homeView: SearchViewHome,
    private val fragment: SearchFragment
) : @Composable (LazyItemScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The cast throws unless homeView is a Home, so this item must only be built for a Home view.
        val home = (homeView as SearchViewHome.Home).home
        // New handler objects are built on each recomposition, and the click and favorite handlers
        // cast homeView again when they are invoked.
        HomeCard(
            home = home,
            isUserAllowScrollingPictures = homeView.isPhotoScrollingAllowed,
            isUserCollectionOrEligible = homeView.isUserCollectionOrEligible,
            onUserProfileClick = UserClickHandler(fragment),
            onHomeClick = HomeClickHandler(fragment, homeView),
            onFavoriteUpdate = HomeFavoriteHandler(fragment, homeView)
        )
        Spacer(Modifier.height(8.dp))
    }
}
