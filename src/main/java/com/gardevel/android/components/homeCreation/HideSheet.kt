/*
 * Suspends while the given Material 3 sheet state hides its sheet.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}
