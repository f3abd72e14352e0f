/*
 * A (Int?) -> Unit callback that forwards a user id, which may be null, to the fragment's
 * onUserClick.
 */
package com.gardevel.android.components.search

import kotlin.Unit

internal class DualSearchEmptyMainSearchUserClick(
    private val fragment: SearchFragment
): Function1<Int?, Unit> {
    override fun invoke(userId: Int?) {
        fragment.onUserClick(userId)
    }
}
