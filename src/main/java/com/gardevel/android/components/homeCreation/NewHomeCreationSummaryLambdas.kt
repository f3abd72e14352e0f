package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

/**
 * Label of the text button shown when the home summary is incomplete.
 */
internal val incompleteSummaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.new_home_summary_incomplete_cta),
        color = MaterialTheme.colorScheme.N(),
        style = MaterialTheme.typography.k()
    )
}
