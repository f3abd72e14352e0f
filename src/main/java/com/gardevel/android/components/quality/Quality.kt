/*
 * Draws two groups of search filter checkboxes: a collection option that can be locked, and a
 * quality section with two options. The composables hold no state of their own, so checked values
 * come in as parameters and each tap goes out through a callback. A tick only appears once the
 * caller stores the new value and recomposes with it. In the collection filter, one flag both
 * disables the checkbox and shows a card that explains how to unlock it. Each preview wraps its
 * composable in the app theme with callbacks that do nothing.
 */
package com.gardevel.android.components.quality

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.collection100
import com.gardevel.android.ui.theme.neutral600

/**
 * The checkbox passes its new checked value straight to onLuxuryValueChanged.
 * onCollectionLearnMoreClicked defaults to a no-op, so callers that never show the locked state
 * can leave it out.
 */
@Composable
fun CollectionFilter(
    isLuxuryChecked: Boolean,
    canUnlockCollectionFilter: Boolean,
    onLuxuryValueChanged: (Boolean) -> Unit,
    onCollectionLearnMoreClicked: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While canUnlockCollectionFilter is false, taps are ignored and onLuxuryValueChanged
            // is never called. The box still shows whatever isLuxuryChecked holds.
            Checkbox(
                checked = isLuxuryChecked,
                onCheckedChange = onLuxuryValueChanged,
                modifier = Modifier.size(24.dp),
                enabled = canUnlockCollectionFilter,
                colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colorScheme.primary)
            )
            Text(
                text = stringResource(
                    id = AppResources.string.filter_collection_only
                )
            )
        }
        // Start padding lines the text up with the label next to the 24dp checkbox
        Text(
            text = stringResource(id = AppResources.string.collection_luxury_discover),
            modifier = Modifier.padding(start = 40.dp),
            color = neutral600,
            style = MaterialTheme.typography.labelSmall,
        )
        // The card is shown only when the filter is locked, so the learn-more link can be reached
        // only in that state. It keys on the same flag as the disabled checkbox, which keeps the
        // two in step.
        if (!canUnlockCollectionFilter) {
            // The card's 16dp vertical padding adds to the Column's 8dp spacing, so the gap above
            // it is 8 + 16 = 24dp. The card holds a header row, a benefits text and an underlined
            // learn-more link. On that link, padding comes before clickable, so only the text
            // itself, not its padding, responds to taps.
            BasicCard(
                modifier = Modifier.padding(vertical = 16.dp),
                shape = RoundedCornerShape(4.dp),
                containerColor = collection100,
                content = {
                    Row(
                        modifier = Modifier.padding(all = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The 24dp icon matches the checkbox size above, so the header row lines
                        // up with the checkbox row.
                        ImageWithPainterResource(
                            modifier = Modifier.size(24.dp),
                            resId = AppResources.drawable.ic_input_password
                        )
                        // The bold weight is set with copy, so the rest of the labelMedium style
                        // stays as the theme defines it.
                        Text(
                            text = stringResource(AppResources.string.collection_unlock_filter),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
                        )
                    }
                    Text(
                        text = stringResource(
                            id = AppResources.string.collection_access_benefits
                        ),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        text = stringResource(id = AppResources.string.common_learn_more),
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, bottom = 16.dp)
                            .clickable(onClick = { onCollectionLearnMoreClicked() }),
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            )
        }
    }
}
/**
 * The preview passes canUnlockCollectionFilter = true, so it shows an enabled checkbox and no
 * unlock card. The locked layout is not previewed.
 */
@Preview(showBackground = true)
@Composable
fun CollectionFilterPreview() {
    HomeExchangeTheme {
        CollectionFilter(
            isLuxuryChecked = false,
            canUnlockCollectionFilter = true,
            onLuxuryValueChanged = {},
            onCollectionLearnMoreClicked = {},
        )
    }
}

/**
 * Draws a titled column of two checkboxes that work independently. Each reports only its own new
 * value through its own callback. Neither takes an enabled argument, so both can always be
 * toggled, unlike the collection checkbox.
 */
@Composable
fun Quality(
    isVerifiedHomesChecked: Boolean,
    isResponseRateChecked: Boolean,
    onVerifiedHomeValueChanged: (Boolean) -> Unit,
    onResponseRateValueChanged: (Boolean) -> Unit,
) {
    // The 32dp vertical padding sits outside the 16dp spacing between the title and the two rows.
    // The rows are start-aligned under the title.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = AppResources.string.search_quality),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same 24dp size and primary checked colour as the other checkboxes, so all filter
            // rows look alike.
            Checkbox(
                checked = isVerifiedHomesChecked,
                onCheckedChange = onVerifiedHomeValueChanged,
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colorScheme.primary)
            )
            Text(
                text = stringResource(
                    id = AppResources.string.filter_verified_only
                )
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This checkbox is bound to the response-rate flag and its callback, and is separate
            // from the verified-homes checkbox above.
            Checkbox(
                checked = isResponseRateChecked,
                onCheckedChange = onResponseRateValueChanged,
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colorScheme.primary),
            )
            Text(
                text = stringResource(
                    id = AppResources.string.filter_response_rate
                )
            )
        }
    }
}

/**
 * The preview shows both quality options unchecked. Its callbacks do nothing, so tapping in the
 * preview never changes the ticks.
 */
@Preview(showBackground = true)
@Composable
fun QualityPreview() {
    HomeExchangeTheme {
        Quality(
            isVerifiedHomesChecked = false,
            isResponseRateChecked = false,
            onVerifiedHomeValueChanged = {},
            onResponseRateValueChanged = {}
        )
    }
}
