package com.gardevel.android.components.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.gardevel.android.ui.theme.light_gray

/**
 * Draws nothing; the tab bar slots in this file are separate values with identical empty bodies.
 */
internal val emptyTabBarSlot: @Composable () -> Unit = {}

// Divider inset on both sides
internal val insetTabDivider: @Composable () -> Unit = {
    HorizontalDivider(Modifier.padding(horizontal = 24.dp), color = light_gray)
}

internal val emptySecondaryTabBarSlot: @Composable () -> Unit = {}

// Divider inset at the start only
internal val startInsetTabDivider: @Composable () -> Unit = {
    HorizontalDivider(Modifier.padding(start = 32.dp), color = light_gray)
}

internal val emptyTertiaryTabBarSlot: @Composable () -> Unit = {}
