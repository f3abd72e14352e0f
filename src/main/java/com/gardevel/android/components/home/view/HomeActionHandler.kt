/*
 * Wraps the view model as a reusable callback, so each HomeAction passed in goes unchanged to
 * handleAction.
 */
package com.gardevel.android.components.home.view

import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeAction

class HomeActionHandler(
    private val homeViewModel: HomeViewModel
) : (HomeAction) -> Unit {
    override fun invoke(action: HomeAction) {
        homeViewModel.handleAction(action)
    }
}
