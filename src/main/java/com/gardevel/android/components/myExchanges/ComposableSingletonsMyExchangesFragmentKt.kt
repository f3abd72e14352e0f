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
   * Heading passed as topBarHeading in lambda_3, so lambda_1 must be initialised before lambda_3.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.menu_item_exchanges),
        style = MaterialTheme.typography.labelSmall,
    )
  }

  /**
   * No menu items; the top bar's trailing row stays empty.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
  }

  /**
   * Built from lambda_1 and lambda_2, which are declared first.
   */
  internal val lambda_3: @Composable () -> Unit = {
    HomeExchangeCenterTopBar(title = lambda_1, actions = lambda_2)
  }
}
