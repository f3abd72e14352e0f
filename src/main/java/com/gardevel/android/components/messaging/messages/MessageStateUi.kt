/*
 * Holds the UI state of one message, with every field defaulting to zero, null or an empty set.
 */
package com.gardevel.android.components.messaging.messages

import app.conversation.ConversationEntry
import message.MessageAuthor

data class MessageStateUi(
    val status: Int = 0,
    val type: Int = 0,
    val author: MessageAuthor? = null,
    val conversation: ConversationEntry? = null,
    val sendAt: String? = null,
    val typeAuto: Int? = null,
    val content: String? = null,
    var autoTypes: MutableSet<Int> = mutableSetOf(),
    val translatedContent: String? = null
) {
    /**
     * This changes the set in place, so a copy() made earlier shares it; adding a code already
     * present has no effect.
     */
    fun addAutoType(autoType: Int) {
        autoTypes.add(autoType)
    }
}
