/*
 * Renders a snackbar whose background follows a shared success flag: the app's success color when
 * the flag is true, and the theme's inverseSurface color otherwise.
 */
package com.gardevel.android.components.home.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.gardevel.android.ui.theme.success

@Composable
fun HomeSnackbar(
    snackbarData: SnackbarData,
    isSnackbarSuccess: MutableState<Boolean>,
) {
    val snackbarColor =
        if (isSnackbarSuccess.value) success else MaterialTheme.colorScheme.inverseSurface
    // Text and action are white with either background, whatever the theme.
    val contentColor = Color.White
    val actionColor = Color.White
    Snackbar(
        snackbarData = snackbarData,
        containerColor = snackbarColor,
        contentColor = contentColor,
        actionColor = actionColor,
    )
}
