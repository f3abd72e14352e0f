/*
 * When invoked, stores the home's id as the selected home; if homeId is null, the selection stays
 * as it was.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import app.home2.HomeResponse

@Suppress("ktlint:standard:no-unit-return")
private class UpdateHomeSelectionAction(
    private val homeResponse: HomeResponse,
    private val selectedHome: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        homeResponse.homeId?.let { selectedHome.value = it }
    }
}
