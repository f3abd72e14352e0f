/*
 * Request codes that tell cancel (0) apart from rating (1).
 */
package com.gardevel.android.ui.exchange.stay.common.event

object StayRequestCode {
    const val CANCEL = 0
    const val RATING = 1
}
