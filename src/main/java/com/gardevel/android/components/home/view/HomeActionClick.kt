/*
 * Wraps the action callback so that handling an action also closes the bottom sheet.
 */
package com.gardevel.android.components.home.view

import com.gardevel.android.components.home.common.models.HomeAction

internal class HomeActionClick(
    private val onAction: (HomeAction) -> Unit,
    private val onCloseBottomSheet: () -> Unit
) : (HomeAction) -> Unit {
    override fun invoke(action: HomeAction) {
        // The action is handled before the sheet closes, so closing cannot pre-empt it.
        onAction(action)
        onCloseBottomSheet()
    }
}
