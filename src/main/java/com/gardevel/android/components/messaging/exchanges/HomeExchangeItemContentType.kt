/*
 * Maps a position to the content type of the HomeResponse at that index; an out-of-range position
 * throws.
 */
package com.gardevel.android.components.messaging.exchanges

import app.home2.HomeResponse

class HomeExchangeItemContentType(
    private val contentType: (HomeResponse) -> Any,
    private val items: List<HomeResponse>,
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? = contentType(items[position])
}
