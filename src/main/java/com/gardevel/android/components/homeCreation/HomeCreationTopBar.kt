/*
 * Draws the home-creation top bar with its progress bar, a back action that also resets the step,
 * and the help row on the right.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gardevel.android.components.common.HomeExchangeTopBarWithProgressBar

@Composable
fun HomeCreationTopBar(
    progress: State<Float>,
    fragment: HomeCreationFragment
) {

    // Reading progress.value during composition makes the bar recompose whenever that state
    // changes.
    HomeExchangeTopBarWithProgressBar(
        progress = progress.value,
        onBack = homeCreationBackAction(fragment),
        optionRight = {
            HomeCreationHelpRow(fragment)
        }
    )
}
