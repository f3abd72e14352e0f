/*
 * Maps an integer to half its value, truncating toward zero: 7 gives 3.
 */
package com.gardevel.android.components.searchMap

internal object HalveFirst : (Int) -> Int {
    override fun invoke(
        pagerState: Int
    ): Int {
        return pagerState / 2
    }
}
