/*
 * Renders the guest points section. Its header comes from calling HomeGuestNightsLabel with the
 * state and invoking the result. The body holds a single icon-and-text row stating the reciprocity
 * opt-in, shown only for homes that have opted in. This section takes no click handler.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

@Composable
fun LazyItemScope.GuestPointsItem(state: HomeViewUiState) {
    HomeSection(
        title = stringResource(R.string.guest_points),
        headerContent = {
            HomeGuestNightsLabel(state)()
        },
        content = {
            // Only shown when the home has opted in to reciprocity
            if (state.commonProperties.home.isReciprocalFree == true) {
                // isReciprocalFree is compared with true, so both null and false hide the row. The
                // content lambda then draws nothing, and only the title and header remain.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is a fixed drawable rather than one taken from the state.
                    ImageWithPainterResource(
                        resId = R.drawable.ic_aditional_info_gp
                    )
                    Text(
                        text = stringResource(R.string.home_view_reciprocity_optin),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
        }
    )
}
