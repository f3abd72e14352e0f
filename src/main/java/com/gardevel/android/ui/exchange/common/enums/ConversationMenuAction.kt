package com.gardevel.android.ui.exchange.common.enums

/**
 * The list of actions that can be performed locally on a conversation.
 **/
enum class ConversationMenuAction {
    /**
     * Every action here applies to the conversation on the device; reporting goes through support
     * instead.
     */
    ADD_TO_FAVORITES,
    REMOVE_FROM_FAVORITES,
    ARCHIVE,
    UNARCHIVE,
    DELETE
}
