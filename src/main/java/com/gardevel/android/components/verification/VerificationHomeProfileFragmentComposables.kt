/*
 * Defines the home-profile verification title as a stored composable lambda: one Material 2 Text,
 * with its string from resources, inset 16 dp from the start.
 */
package com.gardevel.android.components.verification

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R

/**
 * Uses the h5 style and the onBackground colour, so it follows the current Material 2 theme.
 */
internal val verificationHomeProfileTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.verification_home_profile_title),
        modifier = Modifier.padding(start = 16.dp),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.h5
    )
}
