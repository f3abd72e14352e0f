/*
 * Suspends while the given sheet state animates its bottom sheet to hidden, then returns.
 */
package com.gardevel.android.components.home.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun closeBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
