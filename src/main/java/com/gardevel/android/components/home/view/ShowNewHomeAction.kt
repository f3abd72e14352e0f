/*
 * Wraps onShowScreen as a no-argument callback that always requests HomeSection.NewHome.
 */
package com.gardevel.android.components.home.view

import com.gardevel.android.components.home.common.models.HomeSection

internal class ShowNewHomeAction(
    private val onShowScreen: (HomeSection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShowScreen(HomeSection.NewHome)
    }
}
