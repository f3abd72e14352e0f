/*
 * Passes a tapped user's id, which may be null, straight to the fragment's onUserClick.
 */
package com.gardevel.android.components.search


internal class ResultsUserClickHandler(private val fragment: SearchFragment) : Function1<Int?, Unit> {
    override fun invoke(userId: Int?) {
        fragment.onUserClick(userId)
    }
}
