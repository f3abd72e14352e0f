/*
 * Callbacks for taps on a home, its favorite toggle and a user id; imgPos defaults to -1 when
 * omitted.
 */
package com.gardevel.android.ui.search.content.widgets.homes.listener

import android.util.Pair
import android.view.View

import app.home2.HomeResponse

interface HomeListener {
    fun onHomeClick(tag: String?, home: HomeResponse, sharedElements: Array<Pair<View, String>>, imgPos: Int = -1)
    fun onFavoriteClick(home: HomeResponse, isFavorited: Boolean)
    fun onUserClick(userId: Int)
}
