/*
 * Callback through which a filter picker reports the chosen conversation status.
 */
package com.gardevel.android.ui.conversations.listeners

import com.gardevel.android.ui.conversations.data.ConversationStatus

interface ConversationFilterListener {
    fun onFilterSelected(status: ConversationStatus)
}
