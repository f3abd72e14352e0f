/*
 * Shows an indefinite error snackbar on the home activity with a retry action that fetches the
 * home again.
 */
package com.gardevel.android.ui.home.ui

import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.gardevel.android.R
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle

private class ErrorSnackbarAction(
    private val homeActivity: HomeActivity,
    private val model: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        homeActivity.showSnackbar(
            homeActivity.getString(R.string.error),
            UiFeedbacksStyle.ERROR,
            homeActivity.binding.homeContactLayout.isVisible.takeIf { it }?.let {
                homeActivity.binding.homeContactLayout
            },
            homeActivity.getString(R.string.error_retry),
            FetchHomeAction(homeActivity, model),
            BaseTransientBottomBar.LENGTH_INDEFINITE,
        )
    }
}
