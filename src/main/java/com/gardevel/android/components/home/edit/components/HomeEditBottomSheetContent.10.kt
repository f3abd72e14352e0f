package com.gardevel.android.components.home.edit.components

import analytics.AnalyticsEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.SingleSelectionCard
import com.gardevel.android.ui.theme.HomeExchangeTheme
import tracking.AnalyticsManager

/**
 * Lets the user pick primary or secondary residence; nothing is reported until onSave, and closing
 * discards the local choice.
 */
@Composable
fun HomeResidenceTypeBottomSheetContent(
  isLoading: Boolean,
  isPrimaryHome: Boolean,
  onSave: (Boolean) -> Unit,
  onCloseBottomSheet: () -> Unit
) {
  val analyticsManager: AnalyticsManager = LocalAnalyticsManager.current

  // Keyed on isPrimaryHome, so a new value from the caller (e.g. after a save reloads the home)
  // resets the local choice; without the key the sheet would keep showing the stale selection.
  val isPrimaryHomeSelected = remember(isPrimaryHome) { mutableStateOf(isPrimaryHome) }

  // Screen-view event sent through SendScreenAnalytics rather than on every recomposition.
  SendScreenAnalytics {
    analyticsManager.track(
      event = AnalyticsEvent.ScreenViewEvent(screenName = "HomeEditResidenceTypeScreen")
    )
  }

  HomeEditGenericContentBottomSheet(
    title = stringResource(R.string.residence_type_title),
    isLoading = isLoading,
    onSave = { onSave(isPrimaryHomeSelected.value) },
    onClose = onCloseBottomSheet,
    content = {
      Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
      ) {
        // Remembered on the state holder so the same lambda instance is passed on each
        // recomposition; it changes only when isPrimaryHome resets the holder.
        val primaryHomeClick = remember(isPrimaryHomeSelected) { { isPrimaryHomeSelected.value = true } }

        SingleSelectionCard(
          modifier = Modifier.fillMaxWidth(),
          isSelected = isPrimaryHomeSelected.value,
          onClick = primaryHomeClick,
          content = {
            Text(
              text = stringResource(R.string.residence_type_primary_title),
              style = MaterialTheme.typography.bodyMedium,
              fontWeight = FontWeight.Medium,
              color = MaterialTheme.colorScheme.onTertiary,
            )
          }
        )

        val secondaryHomeClick = remember(isPrimaryHomeSelected) { { isPrimaryHomeSelected.value = false } }

        SingleSelectionCard(
          modifier = Modifier.fillMaxWidth(),
          isSelected = !isPrimaryHomeSelected.value,
          onClick = secondaryHomeClick,
          content = {
            Text(
              text = stringResource(R.string.residence_type_secondary_title),
              style = MaterialTheme.typography.bodyMedium,
              fontWeight = FontWeight.Medium,
              color = MaterialTheme.colorScheme.onTertiary,
            )
          }
        )
      }
    }
  )
}

@Composable
private fun HomeResidenceTypeBottomSheetContentPreview() {
  HomeExchangeTheme(
    content = {
      HomeResidenceTypeBottomSheetContent(
        isLoading = false,
        isPrimaryHome = true,
        onSave = {},
        onCloseBottomSheet = {},
      )
    }
  )
}
