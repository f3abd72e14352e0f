/*
 * Takes a list of HomeResponse, an Int, a String and two Ints, and discards every one, so invoking
 * it changes nothing.
 */
package com.gardevel.android.components.messaging.exchanges

import app.home2.HomeResponse
import kotlin.jvm.functions.Function5

internal object ExchangeScreenContentPreviewSwitchHomes : Function5<List<HomeResponse>, Int, String, Int, Int, Unit> {
    override fun invoke(
        p1: List<HomeResponse>,
        p2: Int,
        p3: String,
        p4: Int,
        p5: Int,
    ) {
    }
}
