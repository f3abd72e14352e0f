package com.gardevel.android.components.home.view

import com.gardevel.android.components.home.common.models.HomeSection

/**
 * Class form of the callback that opens the edit screen for a home.
 */
internal class HomeEditAction(
    private val onShowScreen: (HomeSection) -> Unit,
) : (Int) -> Unit {
    /**
     * The home id is passed on unchanged inside HomeSection.HomeEdit.
     */
    override fun invoke(homeId: Int) {
        onShowScreen(HomeSection.HomeEdit(homeId))
    }
}
