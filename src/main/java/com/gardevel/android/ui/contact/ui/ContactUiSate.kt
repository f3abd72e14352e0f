/*
 * Holds the full state of the contact screen: the target home, guest counts, exchange dates and
 * type, the draft message, the current step, and any pending error, loading flag or UI event. Its
 * helpers derive the total guest count and compare it with the home's capacity, and check whether
 * the message is long enough to send.
 */
package com.gardevel.android.ui.contact.ui

import com.gardevel.android.ui.contact.data.ContactStep
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.exchange.details.request.type.ExchangeType
import app.home2.HomeAvailabilityRequest
import java.util.Date

data class ContactUiSate(

    val homeCapacity: Int?,
    val homeId: Int?,
    val homeUserId: Int?,
    val homeUserFirstname: String?,
    val homeShortLocation: String?,
    val isContactAllowed: Boolean,
    val contactOriginTag: String?,
    val homeAvailabilities: List<HomeAvailabilityRequest>? = null,
    val adults: Int?, val children: Int?, val babies: Int?,
    val exchangeStartDate: Date?,
    val exchangeEndDate: Date?,
    val exchangeType: ExchangeType?,
    val isExchangeTypeBlocked: Boolean = false,
    val message: String? = null,
    val lastHelperMessage: String?,
    val step: ContactStep? = ContactStep.DATES,
    val error: ErrorUi? = null,
    val isLoading:Boolean = false,
    val event: ContactUiEvent? = null
) {

    /**
     * Adds the three guest counts, treating null as zero. For example, 2 adults, null children and
     * 1 baby give 3.
     */
    fun capacity(): Int {
        val adultsCapacity = adults ?: 0
        val childrenCapacity = children ?: 0
        val babiesCapacity = babies ?: 0
        return adultsCapacity + childrenCapacity + babiesCapacity
    }

    /**
     * Uses equality rather than >=, so a total above the capacity returns false. A null
     * homeCapacity also returns false.
     */
    fun isMaxCapacityReached(): Boolean = homeCapacity != null && homeCapacity == capacity()

    /**
     * Whitespace counts toward the length once the text is not blank. For example, "ab" fails,
     * while " ab" passes.
     */
    fun isMessageValid(): Boolean = !message.isNullOrBlank() && message.length > 2
}
