/*
 * Builds the small top bar from three parts: the interlocutor's name as the title, a back arrow as
 * the navigation icon and the overflow menu as the actions. The parts share the fragment and
 * drop-down state objects passed in, so the icon and menu read and write the same expanded flag.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.gardevel.android.components.common.HomeExchangeSmallTopBar

class TopBarContent(
    private val fragment: MessagesFragment,
    private val isDropDownExpanded: MutableState<Boolean>,
    private val dropDownItems: MutableState<List<DropDownItem>>
) {
    @Composable
    operator fun invoke() {
        HomeExchangeSmallTopBar(
            title = { TitleContent(fragment).invoke() },
            navigationIcon = { BackIconContent(fragment).invoke() },
            actions = {
                TopBarActionsContent(
                    isDropDownExpanded,
                    dropDownItems
                ).invoke()
            }
        )
    }
}
