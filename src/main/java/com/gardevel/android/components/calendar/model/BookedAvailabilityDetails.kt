/*
 * Booking details attached to an AvailabilityDates. The calendar asks them, day by day, whether a
 * tap opens the conversation and whether to draw the avatar; from and to are both included.
 */
package com.gardevel.android.components.calendar.model

import java.time.LocalDate
import java.time.YearMonth

/**
 * A booked period of the user's own home: the conversation of the exchange and the guest's
 * avatar, shown on the booked days.
 */
data class BookedAvailabilityDetails(
    val conversationId: Int,
    val avatarUrl: String?,
    val from: LocalDate,
    val to: LocalDate,
) {
    val userProfileImage: String?
        get() = avatarUrl

    fun isInPeriod(day: LocalDate): Boolean = !day.isBefore(from) && !day.isAfter(to)

    /** A tap on any day of the booking opens its conversation, when it has one. */
    fun shouldRedirectToConversation(day: LocalDate): Boolean = conversationId > 0 && isInPeriod(day)

    /**
     * The avatar is drawn once per month row set: on the booking's first day, or on the 1st of
     * a later month the booking runs through.
     */
    fun shouldDisplayUserProfileImage(day: LocalDate, month: YearMonth): Boolean {
        // Days of a neighbouring month shown in this month's rows are rejected. E.g. a booking
        // from the 28th to the 5th of the next month shows the avatar on the 28th and on the 1st.
        if (!isInPeriod(day) || YearMonth.from(day) != month) return false
        return day == from || day.dayOfMonth == 1
    }
}
