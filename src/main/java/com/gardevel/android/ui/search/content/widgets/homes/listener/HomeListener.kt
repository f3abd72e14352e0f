package com.gardevel.android.ui.search.content.widgets.homes.listener

import android.util.Pair
import android.view.View

import app.home2.Home

interface HomeListener {
    /**
     * A position of -1 means the caller did not pass a list position.
     */
    fun onHomeClick(title: String?, home: Home, pairs: Array<Pair<View, String>>, position: Int = -1)
    fun onFavoriteClick(home: Home, isFavorited: Boolean)
    fun onUserClick(userId: Int)
}
