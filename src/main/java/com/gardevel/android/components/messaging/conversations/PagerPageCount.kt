package com.gardevel.android.components.messaging.conversations

/**
 * Gives the pager its page count: the number of entries in pages.
 */
internal class PagerPageCount(val pages: List<Int>) : () -> Int {
    override fun invoke() = pages.size
}
