@file:OptIn(ExperimentalMaterial3Api::class)

package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeCenterTopBar

/**
 * Top bar pieces for the exchanges screen, kept as one instance each so the top bar receives
 * stable arguments.
 */
internal object `ComposableSingletons$MyExchangesFragmentKt` {
  /**
   * Heading passed as title in topBar, so topBarTitle must be initialised before topBar.
   */
  internal val topBarTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.menu_item_exchanges),
        style = MaterialTheme.typography.labelSmall,
    )
  }

  /**
   * No menu items; the top bar's trailing row stays empty.
   */
  internal val topBarActions: @Composable RowScope.() -> Unit = {
  }

  /**
   * Built from topBarTitle and topBarActions, which are declared first.
   */
  internal val topBar: @Composable () -> Unit = {
    HomeExchangeCenterTopBar(title = topBarTitle, actions = topBarActions)
  }
}
