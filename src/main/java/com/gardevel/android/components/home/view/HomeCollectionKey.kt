package com.gardevel.android.components.home.view

import app.home2.HomeVerification

internal class HomeCollectionKey(
    private val key: (HomeVerification) -> Any,
    private val items: List<HomeVerification>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if index is outside items, so indices must match the list
     * given.
     */
    override fun invoke(index: Int) = key(items[index])
}
