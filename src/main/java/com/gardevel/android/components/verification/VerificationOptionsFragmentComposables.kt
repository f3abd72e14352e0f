/*
 * Defines the title for the verification options page as a stored composable lambda: one Material
 * 2 Text with a shared verification string.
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
 * The style here is body1, unlike the h5 of the email and home-profile titles; the start inset is
 * 16 dp and the colour is onBackground.
 */
internal val verificationOptionsTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.common_verification),
        modifier = Modifier.padding(start = 16.dp),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body1
    )
}
