/*
 * Builds the bottom bar from an inflated layout, maps each tab view to a menu entry, sends clicks
 * to the listener and marks the active tab when told.
 */
package com.gardevel.android.ui.navigation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.gardevel.android.databinding.ViewBottomNavBinding
import com.gardevel.android.ui.navigation.enums.BottomMenuItemEnum
import com.gardevel.android.ui.navigation.listeners.BottomNavListener

/**
 * Bottom bar of the main screen: four tabs, the active one selected, and the unread messages badge.
 */
class CustomBottomNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBottomNavBinding.inflate(LayoutInflater.from(context), this)

    var listener: BottomNavListener? = null

    /**
     * The search tab maps to MENU_DASHBOARD, so a click on it always reports the dashboard, never
     * MENU_SEARCH.
     */
    private val tabs = with(binding) {
        mapOf(
            menuSearch to BottomMenuItemEnum.MENU_DASHBOARD,
            menuExchanges to BottomMenuItemEnum.MENU_EXCHANGES,
            menuMessages to BottomMenuItemEnum.MENU_MESSAGES,
            menuMe to BottomMenuItemEnum.MENU_ME
        )
    }

    init {
        // The listener is read when a click happens, so it may be set after construction; while it
        // is null, clicks do nothing.
        tabs.forEach { (tab, item) ->
            tab.setOnClickListener { listener?.onNavItemSelected(item) }
        }
    }

    // The tab and its icon and title are selected together, so their selectors show the state.
    fun setActiveItem(item: BottomMenuItemEnum) {
        tabs.keys.forEach { tab ->
            val isActive = tab.id == item.itemId
            tab.isSelected = isActive
            for (i in 0 until tab.childCount) {
                tab.getChildAt(i).isSelected = isActive
            }
        }
    }

    fun setUnreadMessages(unReadMessages: Int) {
        binding.messagesBadge.setNbMessages(unReadMessages)
    }

    fun showBottomBar() {
        isVisible = true
    }

    fun hideBottomBar() {
        // Setting isVisible to false makes the bar GONE, so it frees its layout space.
        isVisible = false
    }
}
