/*
 * Renders the availability section of the home view as a clickable section whose body shows an
 * icon beside a text built from the state's availability content. The text is resolved first, then
 * placed in the section's row next to the state's drawable. Clicking anywhere on the section
 * passes the Availabilities section to onShowScreen, whatever the content is.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeAvailabilitiesContentUi
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.components.home.common.models.HomeSection as HomeSectionModel

@Composable
fun LazyItemScope.AvailabilitiesItem(
    state: HomeViewUiState,
    onShowScreen: (HomeSectionModel) -> Unit
) {
    // A Plural content passes its quantity twice: as count, to pick the plural form, and as the
    // format argument, so the number appears in the text. For example, a quantity of 3 selects the
    // English "other" form and fills its placeholder with 3. A String content spreads its argument
    // list into the format call. Any other content subtype gives an empty string, so the row still
    // shows the icon with blank text.
    val text = when (val content = state.availabilitiesUi.content) {
        is HomeAvailabilitiesContentUi.Plural ->
            pluralStringResource(
                id = content.contentPluralResId,
                count = content.contentPluralQuantity,
                content.contentPluralQuantity
            )

        is HomeAvailabilitiesContentUi.String ->
            stringResource(
                id = content.contentResId,
                formatArgs = *content.contentFormatArgs.toTypedArray()
            )

        else -> ""
    }

    // The click target is fixed to Availabilities and does not depend on which content branch
    // produced the text.
    HomeSection(
        title = stringResource(R.string.home_details_availability),
        onClick = { onShowScreen(HomeSectionModel.Availabilities) },
        content = {
            Row(
                modifier = Modifier
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageWithPainterResource(
                    resId = state.availabilitiesUi.drawableResId
                )
                Text(
                    text = text,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    )
}
