/*
 * Ties each bottom tab to the view id that represents it.
 */
package com.gardevel.android.ui.navigation.enums

import com.gardevel.android.R

/**
 * The tabs of the bottom navigation, each by the id of its menu view. The dashboard and the search
 * share the search tab.
 */
enum class BottomMenuItemEnum(val itemId: Int) {
    /**
     * Shares its id with MENU_SEARCH, so setActiveItem highlights the same tab for either entry.
     */
    MENU_DASHBOARD(R.id.menu_search),
    MENU_SEARCH(R.id.menu_search),
    MENU_EXCHANGES(R.id.menu_exchanges),
    MENU_MESSAGES(R.id.menu_messages),
    MENU_ME(R.id.menu_me);

    /** Extended by [getItemFromFragment] beside the activity holding the tabs. */
    companion object
}
