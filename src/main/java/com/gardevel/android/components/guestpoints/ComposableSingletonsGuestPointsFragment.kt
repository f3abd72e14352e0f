/*
 * Supplies a shared composable toolbar title showing the same earn_gp_toolbar_title string as the
 * details screen's title, with 16dp start padding and titleLarge text in the enclosing
 * MaterialTheme's onSurface color.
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
 * Its single val is created once, so each use passes the same lambda instance.
 */
internal object ComposableSingletonsGuestPointsFragment {
    // Toolbar title of the guest points screen
    internal val toolbarTitle: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.earn_gp_toolbar_title),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
