/*
 * Defines the title for the phone-code page as a stored composable lambda: one Material 2 Text
 * with the shared verification string.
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
 * Uses the same string, body1 style, 16 dp start inset and onBackground colour as the options and
 * phone titles.
 */
internal val verificationPhoneCodeTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.common_verification),
        modifier = Modifier.padding(start = 16.dp),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body1
    )
}
