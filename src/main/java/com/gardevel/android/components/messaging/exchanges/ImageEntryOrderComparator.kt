/*
 * Sorts image entries in ascending order of their order field, using the standard compareValues
 * helper.
 */
package com.gardevel.android.components.messaging.exchanges

import app.home2.ImageEntry

internal class ImageEntryOrderComparator : Comparator<ImageEntry> {
    override fun compare(o1: ImageEntry, o2: ImageEntry): Int =
        compareValues(o1.order, o2.order)

}
