package com.gardevel.android.components.messaging.exchanges

import app.home2.ImageEntry

/**
 * Orders image entries ascending by order; compareValues sorts a null order before any non-null
 * one.
 */
internal class ImageEntryOrderComparator : Comparator<ImageEntry> {
    override fun compare(o: ImageEntry, o1: ImageEntry): Int =
        compareValues(o.order, o1.order)

}
