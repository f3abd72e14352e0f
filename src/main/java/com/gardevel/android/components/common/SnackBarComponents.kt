/*
 * Renders a Material 3 snackbar whose colors switch between an error scheme and a green scheme
 * based on one flag.
 */
package com.gardevel.android.components.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.gardevel.android.ui.theme.green500

@Composable
fun SnackBarComponents(
    modifier: Modifier = Modifier,
    snackbarData: SnackbarData,
    isError: Boolean
) {
    // Error snackbars take the theme's error color, while every other case uses the fixed green500
    // whatever the theme.
    val backgroundColor = if (isError) MaterialTheme.colorScheme.error else green500
    val contentColor = if (isError) Color.White else SnackbarDefaults.color

    // The action label reuses contentColor, so it always matches the message text rather than a
    // separate action color.
    Snackbar(
        snackbarData = snackbarData,
        modifier = modifier,
        containerColor = backgroundColor,
        contentColor = contentColor,
        actionColor = contentColor
    )
}
