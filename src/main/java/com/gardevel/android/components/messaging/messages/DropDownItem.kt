/*
 * Drop-down entry of icon and text resource ids plus a click action; empty() zeroes both ids.
 */
package com.gardevel.android.components.messaging.messages

data class DropDownItem (
    val icon: Int,
    val text: Int,
    val onClick: () -> Unit,
) {
    companion object {
        fun empty(): DropDownItem = DropDownItem(0, 0, {})
    }
}
