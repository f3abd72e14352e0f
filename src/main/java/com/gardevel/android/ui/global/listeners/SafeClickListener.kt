/*
 * Forwards a click to onSafeClick only once defaultInterval ms have passed since the last
 * forwarded click; with 1000, clicks at 5000, 5600 and 6000 ms forward the first and the last.
 */
package com.gardevel.android.ui.global.listeners

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }

        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
