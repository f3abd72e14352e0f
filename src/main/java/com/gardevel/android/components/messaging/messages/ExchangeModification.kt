/*
 * Builds a summary of pending exchange changes from a conversation's modifiers: who requested each
 * change, whether the interlocutor made any request, and which profile image to show. A null
 * conversation, null modifiers or an empty list all return null.
 */
package com.gardevel.android.components.messaging.messages

import app.conversation.ConversationEntry

data class ExchangeModification(val modifiersIds: List<Int?>, val isRequestedByInterlocutor: Boolean, val requesterProfileImage: String?) {
    companion object {
        fun getExchangeModification(conversation: ConversationEntry?, requesterProfileImage: String?): ExchangeModification? {
            val me = conversation?.interlocutor
            val lastModifiers = conversation?.modifiers?.takeIf{ it.isNotEmpty() }
            if (lastModifiers != null) {
                // A null requester never counts as a match, even when the interlocutor or its id
                // is null.
                val isRequestedByInterlocutor = lastModifiers.any{ it.updateRequester != null && it.updateRequester == me?.id }
                val requestedModificationFrom = lastModifiers.map { it.updateRequester }
                // For an interlocutor request, the first image with a non-null CDN link replaces
                // the passed image, which can still give null; otherwise the argument is kept
                // unchanged.
                val requesterProfileImage = if (isRequestedByInterlocutor)
                    me?.images?.firstOrNull { it?.cdnLink != null }?.cdnLink
                else requesterProfileImage
                return ExchangeModification(requestedModificationFrom, isRequestedByInterlocutor, requesterProfileImage)
            }
            return null
        }
    }
}
