package com.gardevel.android.components.homeCreation

import androidx.compose.material3.SheetState

internal suspend fun hideSheet(sheetState: SheetState) {
    // Suspends until the hide animation finishes or is cancelled.
    sheetState.hide()
}
