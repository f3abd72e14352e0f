/*
 * Dispatches a loaded home state to the matching setup method on the home activity.
 */
package com.gardevel.android.ui.home.ui

import com.gardevel.android.ui.global.state.Resource

private class HomeStateHandler(
    private val state: Resource<HomeState>,
    private val homeActivity: HomeActivity,
) : () -> Unit {
    override fun invoke() {
        // Must only be invoked with a Success resource, because any other kind fails this cast.
        // Data that is neither public nor edit falls through with no action.
        when ((state as Resource.Success).data) {
            is HomeState.HomePublic -> {
                homeActivity.initPublicHome((state as Resource.Success).data as HomeState.HomePublic)
            }
            is HomeState.HomeEdit -> {
                homeActivity.initEditHome((state as Resource.Success).data as HomeState.HomeEdit)
            }
        }
    }
}
