package com.gardevel.android.ui.navigation.enums

import androidx.fragment.app.Fragment
import com.gardevel.android.R
import com.gardevel.android.components.messaging.conversations.ConversationsListFragment
import com.gardevel.android.components.myExchanges.MyExchangesFragment
import com.gardevel.android.components.myProfile.MyProfileFragment

/**
 * The tabs of the bottom navigation, each by the id of its menu view. The dashboard and the search
 * share the search tab.
 */
enum class BottomMenuItemEnum(val itemId: Int) {
    MENU_DASHBOARD(R.id.menu_search),
    MENU_SEARCH(R.id.menu_search),
    MENU_EXCHANGES(R.id.menu_exchanges),
    MENU_MESSAGES(R.id.menu_messages),
    MENU_ME(R.id.menu_me);

    companion object {
        /**
         * The tab showing the given fragment; any other fragment belongs to the dashboard tab.
         */
        fun getItemFromFragment(fragment: Fragment): BottomMenuItemEnum = when (fragment) {
            is MyExchangesFragment -> MENU_EXCHANGES
            is ConversationsListFragment -> MENU_MESSAGES
            is MyProfileFragment -> MENU_ME
            else -> MENU_DASHBOARD
        }
    }
}
