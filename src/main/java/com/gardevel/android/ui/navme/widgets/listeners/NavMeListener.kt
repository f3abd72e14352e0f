/*
 * Callback contract the menu view holders call on taps; the id parameters are nullable, so
 * implementations must handle a null id.
 */
package com.gardevel.android.ui.navme.widgets.listeners

import com.gardevel.android.ui.navme.enums.NavMeListItem

interface NavMeListener {

    fun onAddHomeClick()
    fun onItemClick(item: NavMeListItem)
    fun onHomeClick(id: Int?)
    fun onHomeCalendarClick(id: Int?)
    fun onEditProfileClick()
    fun onRatingsClick()
    fun onGuestPointsClick()
    fun onPuttingHomeOnline(id: Int?)
    fun onItemLongClick(id: Int?)
}
