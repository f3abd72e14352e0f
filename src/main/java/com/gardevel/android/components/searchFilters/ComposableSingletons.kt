/*
 * Prebuilt composable lambdas for a search-filters screen: one button label, plus a full-width
 * divider and five section headings for lazy-list items. Each lambda is a val held in a singleton
 * object, so the same instance can be passed as content instead of a new lambda being built at
 * each call site. The headings differ only in their string resource and vertical padding. All of
 * them read typography and colours from MaterialTheme when composed, so they follow the theme that
 * encloses them.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.ui.theme.light_gray

object `ComposableSingletons$SearchFiltersFragmentKt` {
    /**
     * This lambda takes no receiver, unlike the others, so any composable can call it. It uses
     * button typography so the label matches Material button text.
     */
    internal val searchFiltersButtonLabel: @Composable () -> Unit = {
        Text(
                text = stringResource(id = R.string.search_filters_btn),
                style = MaterialTheme.typography.button
        )
    }

    /**
     * The LazyItemScope receiver limits this lambda to lazy-list item content. fillMaxWidth
     * stretches the light_gray rule across the whole list width.
     */
    internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(
                modifier = Modifier.fillMaxWidth(),
                color = light_gray
        )
    }

    /**
     * The text uses onSurface colour on body1 style. The 8 dp vertical padding spaces it from
     * neighbouring items.
     */
    internal val exchangeTypeHeading: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(id = R.string.search_filter_exchange_type)
        val modifier = Modifier.padding(vertical = 8.dp)
        val style = MaterialTheme.typography.body1
        Text(text = text, modifier = modifier, color = MaterialTheme.colors.onSurface, style = style)
    }

    /**
     * This heading matches the place-type heading, including its 6 dp padding, and differs only in
     * its string resource.
     */
    internal val homeTypeHeading: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(id = R.string.filter_home_type)
        val modifier = Modifier.padding(vertical = 6.dp)
        val style = MaterialTheme.typography.body1
        Text(text = text, modifier = modifier, color = MaterialTheme.colors.onSurface, style = style)
    }

    internal val placeTypeHeading: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(id = R.string.search_filter_place_type)
        val modifier = Modifier.padding(vertical = 6.dp)
        val style = MaterialTheme.typography.body1
        Text(text = text, modifier = modifier, color = MaterialTheme.colors.onSurface, style = style)
    }

    internal val residenceTypeHeading: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(id = R.string.residence_type_title)
        val modifier = Modifier.padding(vertical = 8.dp)
        val style = MaterialTheme.typography.body1
        Text(text = text, modifier = modifier, color = MaterialTheme.colors.onSurface, style = style)
    }

    /**
     * This heading has the widest vertical padding of the headings: 16 dp, against 6 or 8 dp for
     * the others.
     */
    internal val equipmentTypesHeading: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(id = R.string.equipment_types_title)
        val modifier = Modifier.padding(vertical = 16.dp)
        val style = MaterialTheme.typography.body1
        Text(text = text, modifier = modifier, color = MaterialTheme.colors.onSurface, style = style)
    }
}
