/*
 * Turns a tap into a request to show the exchange request section through the screen callback.
 */
package com.gardevel.android.components.home.view

import com.gardevel.android.components.home.common.models.HomeSection

internal class HomeExchangeRequestNav(
    private val onShowScreen: (HomeSection) -> Unit
) : () -> Unit {
    override fun invoke() {
        onShowScreen(HomeSection.ExchangeRequest)
    }
}
