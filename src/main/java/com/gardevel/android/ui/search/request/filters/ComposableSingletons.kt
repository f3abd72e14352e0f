/*
 * Holds fixed composable content for the search filters UI: a labelLarge button label, a
 * full-width divider, four titleMedium section headings and an apply label. None takes parameters
 * or captures state, so one shared instance of each can serve every call site and recomposition.
 * All text comes from string resources and follows the device locale.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.ui.theme.light_gray

/**
 * Members are internal, so only this module can reach them; backquotes allow names that plain
 * Kotlin identifiers would reject.
 */
object `ComposableSingletons$SearchFiltersKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search_filters_btn),
        style = MaterialTheme.typography.labelLarge,
    )
  }

  /**
   * The LazyItemScope receiver means it can only run as an item of a lazy list; it uses the app's
   * light_gray, not a theme color.
   */
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = light_gray,
    )
  }

  internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.search_filter_exchange_type),
        modifier = Modifier.padding(vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium,
    )
  }

  /**
   * The headings differ only in text and vertical padding: this one and lambda-5 use 6 dp, while
   * lambda-3 and lambda-6 use 8 dp.
   */
  internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.filter_home_type),
        modifier = Modifier.padding(vertical = 6.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium,
    )
  }

  internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.search_filter_place_type),
        modifier = Modifier.padding(vertical = 6.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium,
    )
  }

  internal val `lambda-6`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.residence_type_title),
        modifier = Modifier.padding(vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium,
    )
  }

  /**
   * The RowScope receiver lets it sit in row-based slots such as a button's content.
   */
  internal val `lambda-7`: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.search_apply),
        color = MaterialTheme.colorScheme.primary,
    )
  }
}
