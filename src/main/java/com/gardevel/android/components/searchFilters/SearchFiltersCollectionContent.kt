/*
 * Renders the collection filter as a lazy list item. The luxury checkbox state and the unlock flag
 * come from two separate State holders; luxury edits go to the view model and learn-more taps go
 * to the fragment.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gardevel.android.components.quality.CollectionFilter

class SearchFiltersCollectionContent(
    private val fragment: SearchFiltersFragment,
    private val isLuxuryHomeChecked: State<Boolean>,
    private val isMemberCollection: State<Boolean>
) : LazyComposeLambda {
    @Composable
    override operator fun invoke(lazyItemScope: LazyItemScope) {
        // Both values are read from State here, so a change to either one recomposes this item.
        CollectionFilter(
            isLuxuryChecked = isLuxuryHomeChecked.value,
            canUnlockCollectionFilter = isMemberCollection.value,
            onLuxuryValueChanged = fragment.viewModel::updateLuxuryHome,
            onCollectionLearnMoreClicked = fragment::showHomeCollectionFilter
        )
    }
}
