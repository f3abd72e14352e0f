/*
 * Forwards a home id and ownership flag unchanged to the wrapped onHomeClicked.
 */
package com.gardevel.android.components.messaging.exchanges

internal class HomeClickCallback(private val onHomeClicked: (Int?, Boolean) -> Unit) :
    (Int?, Boolean) -> Unit {

    override fun invoke(homeId: Int?, mine: Boolean) {
        onHomeClicked(homeId, mine)
    }
}
