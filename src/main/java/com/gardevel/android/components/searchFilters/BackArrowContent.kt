/*
 * Draws the top bar's back arrow as a tappable vector icon, padded 24dp and tinted with the
 * theme's onBackground color; a tap calls popBack on the owning SearchFiltersFragment.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.ImageWithVector

class BackArrowContent(private val fragment: SearchFiltersFragment) {
    @Composable
    fun invoke() {
        // The click lambda is rebuilt on each recomposition and only forwards to the fragment.
        ImageWithVector(
            Modifier.padding(24.dp),
            Icons.AutoMirrored.Default.ArrowBack,
            { fragment.popBack() },
            ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
        )
    }
}
