/*
 * Refreshes the home summary through the view model; unlike the other handlers here it is not a
 * function type and must be called from a coroutine.
 */
package com.gardevel.android.components.homeCreation

import android.content.Context
import androidx.compose.runtime.MutableState

class UpdateHomeSummaryLambda(private val homeCreationFragment: HomeCreationFragment, private val context: Context, private val homeIdState: MutableState<Int?>) {
    suspend fun invoke() {
        homeCreationFragment.viewModel.updateHomeSummary(HomeCreationLambdas.homeId(homeIdState), context)
    }
}
