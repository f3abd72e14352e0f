/*
 * Fills a lazy list with one selectable card per home, each showing the home's details for the
 * given number of nights. Selection lives in the shared int state, so a card is highlighted only
 * when its home id matches the stored value. Clicks go to HomeSelectAction, which gets the home
 * and the same state. Implementing (LazyListScope) -> Unit lets an instance serve as lazy list
 * content.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home2.HomeData
import com.gardevel.android.components.common.SingleSelectionCard

private class HomeExchangeListContent(
    private val homes: List<HomeData>,
    private val selectedHome: MutableIntState,
    private val numberOfNights: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(homes) { home ->
            SingleSelectionCard(
                modifier = Modifier.padding(bottom = 16.dp),
                isSelected = selectedHome.intValue == home.homeId,
                onClick = HomeSelectAction(home, selectedHome)
            ) {
                HomeCardContent(home, numberOfNights)
            }
        }
    }
}
