/*
 * A () -> Unit click callback that opens the home it was built with through the fragment's
 * onHomeClick.
 */
package com.gardevel.android.components.search

import kotlin.Unit
import app.home2.HomeResponse

internal class DualSearchEmptyMainSearchHomeClick(
    private val fragment: SearchFragment,
    private val homeResponse: HomeResponse,
): Function0<Unit> {
    override fun invoke() {
        fragment.onHomeClick(homeResponse)
    }
}
