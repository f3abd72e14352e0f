/*
 * Holds three internal function values, each returning the current value of the State passed to
 * it; callers use them to read the exchange details, the drop-down expanded flag and the drop-down
 * item list.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.State
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsState

object MessagesFragmentStateLambdas {
    internal val exchangeDetailsStateValue: (State<ExchangeDetailsState>) -> ExchangeDetailsState = { exchangeDetailsState -> exchangeDetailsState.value }
    internal val isDropDownExpandedValue: (State<Boolean>) -> Boolean = { isDropDownExpanded -> isDropDownExpanded.value }
    internal val dropDownItemsValue: (State<List<DropDownItem>>) -> List<DropDownItem> = { dropDownItems -> dropDownItems.value }
}
