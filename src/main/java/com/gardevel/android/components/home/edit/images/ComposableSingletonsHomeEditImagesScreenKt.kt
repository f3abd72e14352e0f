/*
 * Keeps composable lambdas as singleton values so the same instances are reused across
 * compositions: an update-photo label, a snackbar renderer that always shows its icon, and preview
 * content.
 */
package com.gardevel.android.components.home.edit.images

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.home.common.models.HomeEditUiState

object ComposableSingletonsHomeEditImagesScreenKt {
  /**
   * The string resource is resolved each time the lambda composes, so the label follows the
   * current configuration, such as the locale.
   */
  internal val updatePhotoLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.home_edit_update_photo), style = MaterialTheme.typography.bodyLarge)
    }

  /**
   * Each SnackbarData is passed straight through, so styling comes from SnackBarComponents with
   * the icon forced on.
   */
  internal val snackbarContent: @Composable (SnackbarData) -> Unit = {
        SnackBarComponents(snackbarData = it, showIcon = true)
    }

  // Preview content with an empty state and no-op callbacks
  internal val homeEditImagesContent: @Composable () -> Unit = {
        HomeEditImagesContent(uiState = HomeEditUiState(), onAction = {
        }, onBack = {
        })
    }
}
