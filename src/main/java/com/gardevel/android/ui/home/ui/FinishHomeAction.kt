/*
 * Closes the home activity when invoked.
 */
package com.gardevel.android.ui.home.ui

private class FinishHomeAction(private val homeActivity: HomeActivity) : () -> Unit {
    override fun invoke() {
        homeActivity.finish()
    }
}
