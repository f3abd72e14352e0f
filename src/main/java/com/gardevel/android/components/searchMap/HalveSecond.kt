/*
 * Returns the integer half of its argument; the remainder is dropped, so 5 becomes 2.
 */
package com.gardevel.android.components.searchMap

internal object HalveSecond : (Int) -> Int {
    override fun invoke(
        pagerState: Int
    ): Int {
        return pagerState / 2
    }
}
