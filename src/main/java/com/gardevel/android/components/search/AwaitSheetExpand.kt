package com.gardevel.android.components.search

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Hides the sheet once it should no longer be shown.
suspend fun awaitSheetHide(
    sheetState: SheetState,
    shouldShowBottomSheet: MutableState<Boolean>,
) {
    // Only hides; the show path is handled elsewhere, so a true flag leaves the sheet untouched.
    if (!shouldShowBottomSheet.value) {
        sheetState.hide()
    }
}
