/*
 * A callback that shares the listing through the shareListing context extension, reading homeId
 * from state at tap time so that it follows later state updates.
 */
package com.gardevel.android.components.home.view

import android.content.Context
import androidx.compose.runtime.State
import com.gardevel.android.components.home.common.extensions.shareListing
import com.gardevel.android.components.home.common.models.HomeViewUiState

class ShareListingAction(
    private val context: Context,
    private val state: State<HomeViewUiState>
) : () -> Unit {
    override fun invoke() {
        context.shareListing(state.value.homeId)
    }
}
