/*
 * Holds two fixed composable lambdas for the edit details screen: a bold title text and a sample
 * rendering of HomeEditDetailsContent. The sample builds a HomeEditUiState around a HomeResponse
 * whose HomeDetail has an area of 50.0 "m2", one space and two guests. It keeps the bottom sheet
 * hidden on the HomeType section and passes empty lambdas for every callback, so the content can
 * be drawn without a view model.
 */
package com.gardevel.android.components.home.edit.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeCommonUiProperties
import com.gardevel.android.components.home.common.models.HomeEditUiState
import com.gardevel.android.components.home.common.models.HomeSection
import app.home2.HomeDetail
import app.home2.HomeResponse

/**
 * Each lambda is stored once in a val on this object, so every caller reuses the same function
 * instance. The sheet state is still created per composition, because
 * rememberModalBottomSheetState runs only when the lambda is invoked inside a composition.
 */
object `ComposableSingletons$HomeEditDetailsScreenKt` {
    // Title shown at the top of the edit details screen
    internal val editDetailsTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.home_details_edit_title),
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
    }

    // Content filled with sample data and no-op callbacks
    @OptIn(ExperimentalMaterial3Api::class)
    internal val homeEditDetailsContent: @Composable () -> Unit = {
        HomeEditDetailsContent(
            state = HomeEditUiState(
                homeCommonUiProperties = HomeCommonUiProperties(
                    homeModel = HomeResponse(
                        bordaHome = HomeDetail(
                            areaTotal = 50.0f,
                            areaUnit = "m2",
                            spaces = 1,
                            guests = 2,
                        ),
                    ),
                ),
            ),
            bottomSheetUiState = HomeBottomSheetUi(
                show = false,
                section = HomeSection.HomeType,
            ),
            sheetState = rememberModalBottomSheetState(),
            onAction = {},
            onShowBottomSheet = {},
            onCloseBottomSheet = {},
        )
    }
}
