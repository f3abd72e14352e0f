package com.gardevel.android.components.myProfile.favorites

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

// Title shown in the favorites top bar.
internal val homesFavoritesTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.menu_item_fav),
        style = MaterialTheme.typography.h6,
    )
}

// The favorites top bar has no actions.
internal val homesFavoritesTopBarActions: @Composable RowScope.() -> Unit = {}
