/*
 * Click callback bound to one HomeResponse, which it hands to the fragment's onHomeClick when
 * invoked.
 */
package com.gardevel.android.components.search

import app.home2.HomeResponse

internal class HomeResponseClickHandler(
    private val fragment: SearchFragment,
    private val homeResponse: HomeResponse
) : Function0<Unit> {
    override fun invoke() {
        fragment.onHomeClick(homeResponse)
    }
}
