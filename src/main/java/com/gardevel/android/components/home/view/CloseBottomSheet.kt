package com.gardevel.android.components.home.view

import androidx.compose.material3.SheetState

/**
 * Suspends until the sheet hide animation ends.
 */
suspend fun closeBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
