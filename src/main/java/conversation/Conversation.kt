package conversation

import app.conversation.ConversationEntry

/**
 * The list screens name a conversation of the inbox Conversation; it is the server's entry.
 */
typealias Conversation = ConversationEntry
