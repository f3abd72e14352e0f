/*
 * Supplies a shared composable toolbar title: a Material 3 Text with the earn_gp_toolbar_title
 * string, 16dp start padding, and titleLarge style and onSurface color read from the enclosing
 * MaterialTheme at composition.
 */
package com.gardevel.android.components.guestpoints

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R

/**
 * The lambda is built once when the object initializes, so every caller reuses one instance.
 */
internal object ComposableSingletonsGuestPointsDetailsFragment {
    // Toolbar title of the guest points details screen
    internal val toolbarTitle: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.earn_gp_toolbar_title),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
