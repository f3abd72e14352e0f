/*
 * Provides two shared composable lambdas for the profile comments screen. The first shows the
 * comments title in the surface text color and large title style, inset 16dp on the start side.
 * The second renders each snackbar through SnackBarComponents in its non-error style.
 */
package com.gardevel.android.components.profile.comments

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.SnackBarComponents

internal val commentsTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.comments_title),
        modifier =  Modifier
            .padding(start = 16.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleLarge
    )
}

/**
 * Takes the caller's SnackbarHostState and passes isError = false, so every message shown through
 * this host uses the non-error look.
 */
internal val commentsSnackbarHost: @Composable (
    SnackbarHostState
) -> Unit = {
    SnackbarHost(it) { data -> SnackBarComponents(snackbarData = data, isError = false) }
}
