package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import dates.DateConverter
import dates.DateFormatter
import listing.model.HomeStatus
import app.user.UserResponse
import exchange.ExchangeResponse
import java.time.LocalDate

/**
 * Represents a conversation between users, including messages and related information.
 *
 * @property id The ID of the conversation.
 * @property title The title of the conversation.
 * @property messageCount The total number of messages in the conversation.
 * @property unreadMessageCount The number of unread messages in the conversation.
 * @property accepted Whether the conversation has been accepted.
 * @property createdAt The date the conversation was created.
 * @property updatedAt The date the conversation was last updated.
 * @property deletedAt The date the conversation was deleted (if applicable).
 * @property creatorId The ID of the conversation creator.
 * @property lastMessageId The ID of the last message sent in the conversation.
 * @property status The status of the conversation.
 * @property favorite Whether the conversation is marked as a favorite.
 * @property interlocutor The interlocutor of the conversation represented as [UserResponse].
 * @property lastMessage The last message sent in the conversation represented as [ScheduledMessage].
 * @property exchanges List of exchanges related to the conversation, map to the [ExchangeResponse].
 * @property modifiers List of modifiers applied to the conversation represented as [ConversationModifiers].
 */
data class ConversationEntry(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message_count")
    val messageCount: Int? = null,
    @SerializedName("unread_messages_count")
    val unreadMessageCount: Int? = null,
    @SerializedName("accepted")
    val accepted: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("deleted_at")
    val deletedAt: String? = null,
    @SerializedName("creator_id")
    val creatorId: String? = null,
    @SerializedName("last_message_id")
    val lastMessageId: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("favorite")
    val favorite: Boolean? = null,
    @SerializedName("interlocutor")
    val interlocutor: UserResponse? = null,
    @SerializedName("last_message")
    val lastMessage: ScheduledMessage? = null,
    @SerializedName("exchanges")
    val exchanges: List<ExchangeResponse>? = null,
    @SerializedName("modificators")
    val modifiers: List<ConversationModifiers>? = null
) : Parcelable {

    /**
     * Check if the conversation is expired
     * @return true if the day after an exchange's start date has been reached
     */
    private fun isExpired(): Boolean {
        // Uses the device's current date and default zone, so the result can change between calls
        // around midnight.
        val today = LocalDate.now()
        val firstStartDate = exchanges?.getOrNull(0)
            ?.startOn
            ?.let(DateFormatter.LocalDateFormatter::parseDate)
            ?.let(DateConverter::toLocalDate)
            ?.plusDays(1)
        // The second date is only computed for exactly two exchanges; a third or later exchange is
        // never considered.
        val secondStartDate = if (exchanges?.size == 2) {
            exchanges.getOrNull(1)
                ?.startOn
                ?.let(DateFormatter.LocalDateFormatter::parseDate)
                ?.let(DateConverter::toLocalDate)
                ?.plusDays(1)
        } else {
            null
        }

        // With exactly two exchanges the conversation counts as expired once either start date
        // plus one day is today or earlier; with any other count only the first exchange is
        // checked. Example: start date 10th gives a cutoff of 11th, so it is expired on the 11th
        // and later.
        return if (exchanges?.size == 2) {
            (firstStartDate != null && !firstStartDate.isAfter(today)) ||
                    (secondStartDate != null && !secondStartDate.isAfter(today))
        } else {
            // A missing or unparsable first start date gives null here, so the conversation is
            // then never expired.
            firstStartDate?.isAfter(today) == false
        }
    }

    /**
     * Check if the conversation contains modifiers
     * @return true if the conversation contains modifiers
     */
    fun hasModifiers(): Boolean {
        return !modifiers.isNullOrEmpty()
    }

    /**
     * Check if all exchanges are finalized
     * @return true if all exchanges are finalized
     */
    fun allExchangesFinalized(): Boolean {
        // all returns true for an empty list, so an empty exchanges list counts as all finalized;
        // only a null list gives false.
        return exchanges?.all {
            it.isFinalized()
        } ?: false
    }

    /**
     * Any exchange is finalized
     * @return true if at least one exchange is finalized
     */
    fun anyExchangeFinalized(): Boolean {
        return exchanges?.any {
            it.isFinalized()
        } ?: false
    }

    /**
     * Any exchange is paid or cancelled
     * @return true if at least one exchange is paid or cancelled
     */
    fun anyExchangePaidOrCancelled(): Boolean {
        return exchanges?.any {
            it.isPaid() || it.isCancelled()
        } ?: false
    }

    /**
     * Any exchange has a primary party
     * @return true if at least one exchange has a primary party
     */
    fun anyExchangePreApproved(): Boolean {
        return exchanges?.any {
            // A null home, null status or an unknown status value gives false rather than failing.
            ExchangeStatus.fromCode(it.status)?.isPreApproved() == true
        } ?: false
    }

    /**
     * Any exchange has a secondary party
     * @return true if at least one exchange has a secondary party
     */
    fun anyExchangeAccepted(): Boolean {
        return exchanges?.any {
            ExchangeStatus.fromCode(it.status)?.isAccepted() == true
        } ?: false
    }

    /**
     * Any exchange concerns a home that was deleted
     * @return true if the home of at least one exchange is deleted
     */
    fun isHomeDeleted(): Boolean {
        return exchanges?.any {
            HomeStatus.fromCode(it.home?.status)?.isDeleted == true
        } ?: false
    }

    /**
     * Any exchange concerns a home that is offline
     * @return true if the home of at least one exchange is offline
     */
    fun isHomeOffline(): Boolean {
        return exchanges?.any {
            HomeStatus.fromCode(it.home?.status)?.isOffline == true
        } ?: false
    }

    /**
     * Check if the conversation state is cancelled
     * @return true if the conversation is cancelled
     */
    fun isCancelled(): Boolean {
        return ConversationState.fromCode(status) == ConversationState.CANCELED
    }

    /**
     * Check if the conversation state is archived
     * @return true if the conversation is archived
     */
    fun isArchived(): Boolean {
        // An unknown or null status code maps to no state, so every status check returns false for
        // it.
        return ConversationState.fromCode(status)?.isArchived() == true
    }

    /**
     * Check if the exchanges are finalized (all of them when there are two, any otherwise)
     * and the conversation is not expired
     * @return true if the exchanges are finalized and the conversation is not expired
     */
    fun isPendingReview(): Boolean {
        // Two exchanges must both be finalized; any other count (one, three or more) needs just
        // one. A null or empty list fails both branches.
        return if (exchanges?.size == 2)
            allExchangesFinalized() && !isExpired()
        else
            anyExchangeFinalized() && !isExpired()
    }

    /**
     * Check if any exchange can be cancelled
     * @return true if any exchange can be cancelled
     */
    fun anyExchangeCancellable(): Boolean {
        return exchanges?.any {
            it.isCancellable()
        } ?: false
    }

    /**
     * Can reply to the conversation
     * @return true if the conversation is pending review and, with two exchanges,
     * none of them has a guestpoint amount other than 0
     */
    fun canReply(): Boolean {
        // With two exchanges every guestpointAmount must be exactly 0; a null amount also blocks
        // replying. Other exchange counts skip this check.
        return isPendingReview()
                && !(exchanges?.size == 2 && !exchanges.all { it.guestpointAmount == 0 })
    }

    /**
     * Check if every exchange has guests and both dates set
     * @return true if every exchange has guests, a start date and an end date
     */
    fun allExchangesHaveGuestsAndDates(): Boolean {
        return exchanges?.all {
            // The elvis binds looser than the comparison, so this is nbGuests ?: (0 <= 0); a null
            // guest count yields true and fails the exchange, while a non-null count is used as
            // the Boolean only through the elvis result. An empty or null list gives true for
            // empty and false for null.
            !(it.nbGuests ?: 0 <= 0 || it.startOn == null || it.endOn == null)
        } == true
    }

    /**
     * Check if the conversation state is unread
     * @return true if the conversation is unread
     */
    fun isUnread(): Boolean {
        return ConversationState.fromCode(status)?.isUnread() == true
    }

    /**
     * Check if the conversation state is initialized with a response
     * @return true if the conversation is initialized with a response
     */
    fun isInitializedWithResponse(): Boolean {
        return ConversationState.fromCode(status)?.isInitializedWithResponse() == true
    }

    /**
     * Describe the contents of the object
     * @return 0
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Check if all exchanges are validated
     * @return true if there are exchanges and all of them are validated
     */
    fun allExchangesValidated(): Boolean {
        // A conversation with no exchange, whether the list is null or empty, has none validated.
        return !exchanges.isNullOrEmpty() && exchanges.all {
            it.isValidated()
        }
    }

    /**
     * Find the exchange by the interlocutor
     * @param userId The ID of the interlocutor
     * @return the exchange by the interlocutor
     */
    fun findExchangeByInterlocutorId(userId: Int?): ExchangeResponse? {
        // Matches on the guest's id; a null userId matches the first exchange whose guest or guest
        // id is null. Only the first match is returned.
        return exchanges?.firstOrNull {
            it.guest?.id == userId
        }
    }

    /**
     * Check if the conversation state is new
     * @return true if the conversation is new
     */
    fun isNew(): Boolean {
        return ConversationState.fromCode(status)?.isNew() == true
    }

    /**
     * Find the exchange by the creator
     * @param userId The ID of the creator
     * @return the exchange by the creator
     */
    fun findExchangeByCreatorId(userId: Int?): ExchangeResponse? {
        // Matches on the host's id, with the same null behavior as the interlocutor lookup.
        return exchanges?.firstOrNull {
            it.host?.id == userId
        }
    }

    /**
     * Can edit the exchange
     * @return true if the exchange can be edited
     */
    fun canEditExchange(userId: Int?): Boolean {
        // Expiry is checked first, so no lookup happens once the conversation is expired; a
        // missing exchange for the user gives false.
        return !isExpired() && findExchangeByInterlocutorId(userId)?.let {
            it.isPaid() || it.isCancelled()
        } == true
    }

    /**
     * Available for exchange
     * @return true if available for exchange
     */
    fun isAvailableForExchange(userId: Int?): Boolean {
        // The creator side requires paid, the interlocutor side requires finalized; either is
        // enough, but never after expiry.
        return !isExpired() && ((findExchangeByCreatorId(userId)?.isPaid() == true)
                || (findExchangeByInterlocutorId(userId)?.isFinalized() == true))
    }

    /**
     * Same result as hasModifiers: true only for a non-null, non-empty modifiers list.
     */
    fun hasModifierItems(): Boolean {
        return !modifiers.isNullOrEmpty()
    }

    /**
     * Check if the exchange of the creator is under discussion
     * @param userId The ID of the creator
     * @return true if the exchange of the creator is under discussion
     */
    fun hasFlaggedExchangeById(userId: Int?): Boolean {
        return findExchangeByCreatorId(userId)?.isUnderDiscussion() == true
    }

    /**
     * Check if the exchange of the interlocutor is under discussion
     * @param userId The ID of the interlocutor
     * @return true if the exchange of the interlocutor is under discussion
     */
    fun hasFlaggedExchangeByInterlocutor(userId: Int?): Boolean {
        return findExchangeByInterlocutorId(userId)?.isUnderDiscussion() == true
    }

    /**
     * Write the conversation entry to a parcel
     * @param parcel The parcel to write to
     * @param flags The flags to use when writing
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel layout is positional: every nullable primitive, the last message and both lists
        // get a presence flag (0 = null, 1 = value follows), and createFromParcel must read the
        // fields in exactly this order. Adding, removing or reordering a field here without the
        // same change in ConversationEntryCreator shifts every later read.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        if (messageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messageCount)
        }
        if (unreadMessageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unreadMessageCount)
        }
        parcel.writeString(accepted)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(creatorId)
        parcel.writeString(lastMessageId)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Boolean is stored as an int (1 or 0) after its presence flag, since this uses
            // writeInt rather than a boolean write.
            parcel.writeInt(if (favorite) 1 else 0)
        }
        // writeParcelable carries its own null handling and class name, so the interlocutor needs
        // no separate presence flag; it is read back with readParcelable.
        parcel.writeParcelable(interlocutor, flags)
        if (lastMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written without a class name, so the reader must know the concrete type and uses
            // ScheduledMessage.CREATOR directly.
            lastMessage.writeToParcel(parcel, flags)
        }
        if (exchanges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many
            // ExchangeResponse entries to consume.
            parcel.writeInt(exchanges.size)
            exchanges.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (modifiers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same size-then-elements layout as exchanges, read back with
            // ConversationModifiers.CREATOR.
            parcel.writeInt(modifiers.size)
            modifiers.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR for Parcelable types; JvmField exposes it
         * as a plain static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationEntry> = ConversationEntryCreator()
    }

    class ConversationEntryCreator : Parcelable.Creator<ConversationEntry> {
        /**
         * Create a new instance of the [ConversationEntry] object from a Parcel
         * @param parcel The parcel to read from
         * @return The new instance of the [ConversationEntry] object
         */
        override fun createFromParcel(parcel: Parcel): ConversationEntry {
            // Reads mirror writeToParcel one for one; a flag of 0 means the value was never
            // written, so the following readInt belongs to the next field.
            val id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val title = parcel.readString()
            val messageCount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val unreadMessageCount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val accepted = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val deletedAt = parcel.readString()
            val creatorId = parcel.readString()
            val lastMessageId = parcel.readString()
            val status = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val favorite = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            // The class loader of this class is passed so the UserResponse class can be found when
            // unparcelling.
            val interlocutor = parcel.readParcelable<UserResponse>(
                ConversationEntry::class.java.classLoader
            )
            val lastMessage = if (parcel.readInt() == 0) {
                null
            } else {
                ScheduledMessage.CREATOR.createFromParcel(parcel)
            }
            val exchanges = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A non-null but empty list is written as flag 1 and size 0, so it comes back as
                // an empty list, not null.
                val list = ArrayList<ExchangeResponse>(size)
                repeat(size) {
                    list.add(ExchangeResponse.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val modifiers = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ConversationModifiers>(size)
                repeat(size) {
                    list.add(ConversationModifiers.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return ConversationEntry(
                id, title, messageCount, unreadMessageCount, accepted, createdAt,
                updatedAt, deletedAt, creatorId, lastMessageId, status, favorite,
                interlocutor, lastMessage, exchanges, modifiers
            )
        }

        /**
         * Create a new array of the [ConversationEntry] objects
         * @param size The size of the array
         * @return The new array of the [ConversationEntry] objects
         */
        override fun newArray(size: Int): Array<ConversationEntry?> {
            return arrayOfNulls(size)
        }
    }
}
