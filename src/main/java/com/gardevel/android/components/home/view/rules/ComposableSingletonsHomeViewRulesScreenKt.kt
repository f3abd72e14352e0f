/*
 * Holds two composable lambdas as fields of an internal object, so each is built once and reused
 * instead of being recreated on every call. One draws the home rules title in theme colors and
 * bold subtitle type; the other renders HomeViewRulesContent with a fixed list of two amenities.
 */
package com.gardevel.android.components.home.view.rules

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import listing.model.Amenity

@Suppress("ktlint")
internal object ComposableSingletonsHomeViewRulesScreenKt {
    /**
     * The bold weight is applied to a copy of subtitle1, so the shared typography stays unchanged,
     * and only the start edge gets the 16dp padding.
     */
    internal val homeRulesTitle: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.home_home_rules_title),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
        )
    }

    // Preview sample with two rules
    internal val homeViewRulesContent: @Composable () -> Unit = {
        HomeViewRulesContent(amenities = listOf(Amenity.CAT_TO_FEED, Amenity.PLANTS))
    }
}
