/*
 * Callable that forwards each invocation to the fragment view model's consumePush.
 */
package com.gardevel.android.components.dashboard

internal class DashboardConsumePush(
    private val fragment: DashboardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.consumePush()
    }
}
