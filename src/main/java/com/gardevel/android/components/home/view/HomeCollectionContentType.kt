package com.gardevel.android.components.home.view

import app.home2.HomeVerification

internal class HomeCollectionContentType(
    private val contentType: (HomeVerification) -> Any?,
    private val items: List<HomeVerification>
) : (Int) -> Any? {
    /**
     * Resolves an index through the shared items list; index must be within its bounds.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
