package app.conversation

/**
 * Codes mirror the numeric keys in ConversationsStatsValuesNetwork. Code 7 is absent, so
 * fromCode(7) returns null.
 */
enum class ConversationState(private val code: Int) {
    ARCHIVED(0),
    RECEIVED(1),
    RECEIVED_UNREAD(2),
    RECEIVED_W_RESPONSE(3),
    INITIALIZED(4),
    INITIALIZED_W_RESPONSE(5),
    FINALIZED(6),
    DELETED(8),
    RECEIVED_W_RESPONSE_AND_UNREAD(9),
    NOTIFICATION(10),
    ARCHIVED_FINALIZED(11),
    CANCELED(12);

    companion object {
        /**
         * associateBy keeps the last enum entry per code, so codes must stay unique.
         */
        private val stateByCode = values().associateBy(ConversationState::code)

        /**
         * Returns the state with the given code,
         * or null if the code is null or unknown
         * @param code
         */
        fun fromCode(code: Int?): ConversationState? {
            // Looking up a null key in the map simply returns null.
            return stateByCode[code]
        }
    }

    /**
     * True if conversation of this type is archived
     * */
    fun isArchived(): Boolean {
        return this in listOf(ARCHIVED, ARCHIVED_FINALIZED)
    }

    /**
     * True if conversation of this type is unread
     * */
    fun isUnread(): Boolean {
        return this in listOf(RECEIVED_W_RESPONSE_AND_UNREAD, RECEIVED_UNREAD, NOTIFICATION)
    }

    /**
     * True if this is INITIALIZED_W_RESPONSE
     * */
    fun isInitializedWithResponse(): Boolean {
        return INITIALIZED_W_RESPONSE == this
    }

    /**
     * True for RECEIVED_UNREAD, RECEIVED_W_RESPONSE_AND_UNREAD and NOTIFICATION
     * */
    fun isNew(): Boolean {
        // This returns the same set as isUnread, listed in a different order.
        return this in listOf(RECEIVED_UNREAD, RECEIVED_W_RESPONSE_AND_UNREAD, NOTIFICATION)
    }

}
