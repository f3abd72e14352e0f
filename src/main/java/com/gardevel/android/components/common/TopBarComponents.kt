/*
 * Top bar layouts and a logo text that screens share. Two of them wrap Material 3's TopAppBar and
 * CenterAlignedTopAppBar, which need the ExperimentalMaterial3Api opt-in, and pass the caller's
 * title, navigation icon and actions slots straight through. The centred bar also stacks an
 * optional divider beneath the bar. HomeExchangeTopBar lays its slots out in a plain Row with no
 * Material bar. The progress variant stacks a back-button bar over a progress indicator. Slots
 * default to empty lambdas, so callers supply only the parts they need.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.gardevel.android.R

/**
 * Material 3 small top app bar with the title at the start.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeExchangeSmallTopBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = actions,
    )
}

/**
 * Material 3 top app bar with a centred title, and [bottomDivider] drawn under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeExchangeCenterTopBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
    bottomDivider: @Composable () -> Unit = {},
) {
    // The Column modifier applies to the bar and the divider together. scrollBehavior goes only to
    // the bar, so the divider is not driven by scrolling.
    Column(modifier = modifier) {
        CenterAlignedTopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            scrollBehavior = scrollBehavior,
        )
        bottomDivider()
    }
}

/**
 * A plain top bar row: navigation icon, title taking the remaining width, then the actions.
 */
@Composable
fun HomeExchangeTopBar(
    title: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The title Box always takes weight 1f, so it fills the width the icon and actions leave over.
    // This keeps them at the two ends even when the title slot is empty, and SpaceBetween has
    // nothing left to distribute.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        navigationIcon()
        Box(modifier = Modifier.weight(1f)) {
            title()
        }
        actions()
    }
}

/**
 * A top bar with a back button and [optionRight] at the end, over a linear progress bar showing
 * [progress] (0 to 1).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeExchangeTopBarWithProgressBar(
    progress: Float,
    onBack: () -> Unit,
    optionRight: @Composable () -> Unit = {},
) {
    // The progress indicator spans the full width under the app bar, whose title slot is left
    // empty.
    Column(modifier = Modifier.fillMaxWidth()) {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            },
            actions = { optionRight() },
        )
        // The lambda captures the progress value from this composition, so each new progress value
        // passed in recomposes the indicator.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The app name written as the logo.
 */
@Composable
fun HomeExchangeLogoText(modifier: Modifier = Modifier) {
    // Uses the same text and style as the title drawn in DashboardFragmentOnCreateViewTopBar, with
    // the caller's modifier used for placement.
    Text(
        text = stringResource(R.string.app_name),
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    )
}
