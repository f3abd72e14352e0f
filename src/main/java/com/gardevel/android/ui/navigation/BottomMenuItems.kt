package com.gardevel.android.ui.navigation

import androidx.fragment.app.Fragment
import com.gardevel.android.components.messaging.conversations.ConversationsListFragment
import com.gardevel.android.components.myExchanges.MyExchangesFragment
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.ui.navigation.enums.BottomMenuItemEnum

/**
 * The tab showing the given fragment; any other fragment belongs to the dashboard tab.
 */
fun BottomMenuItemEnum.Companion.getItemFromFragment(fragment: Fragment): BottomMenuItemEnum = when (fragment) {
    is MyExchangesFragment -> BottomMenuItemEnum.MENU_EXCHANGES
    is ConversationsListFragment -> BottomMenuItemEnum.MENU_MESSAGES
    is MyProfileFragment -> BottomMenuItemEnum.MENU_ME
    else -> BottomMenuItemEnum.MENU_DASHBOARD
}
