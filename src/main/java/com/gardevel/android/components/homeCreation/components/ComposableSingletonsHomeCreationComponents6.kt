package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.collections.emptyList
import app.location.Location

/** Preview content: location input inside a column **/
internal object ComposableSingletonsHomeCreationComponents6 {
    /**
     * The Column uses top arrangement and start alignment, so the input sits at the top left.
     */
    @JvmField
    val lambda: @Composable () -> Unit = {
        Column(
                modifier = Modifier.Companion,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // An empty suggestion list and a default Location show the input with nothing entered
            // and no dropdown entries.
            HomeLocationInput(
                    locationSuggestions = emptyList(),
                    location = Location(),
                    onChanged = ComposableSingletonsHomeCreationComponents6_1_1.lambda,
                    onLocationSelect = ComposableSingletonsHomeCreationComponents6_1_2.lambda,
                    onTap = ComposableSingletonsHomeCreationComponents6_1_3.lambda,
                    onAutoLocationClick = ComposableSingletonsHomeCreationComponents6_1_4.lambda
                    )
            }
    }
}
