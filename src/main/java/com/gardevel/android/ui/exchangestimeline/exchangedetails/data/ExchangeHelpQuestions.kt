/*
 * Holds six fixed, read-only lists of help questions, one for each pairing of exchange timeline
 * position (upcoming, ongoing, past) with role (host or guest). Each entry pairs a title string
 * resource with a link string resource, a tracking tag and the timeline position it belongs to. In
 * every list, each entry's timelinePosition matches the list it sits in. The lists are built
 * together the first time the object is accessed, and callers only read them.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails.data

import com.gardevel.android.R
import exchange.ExchangeTimelinePosition

object ExchangeHelpQuestions {

    /**
     * Both ids are R.string resources, so the link is localizable like the title and must be
     * resolved through resources before use; timelinePosition repeats the position implied by the
     * enclosing list.
     */
    data class HelpQuestion(
        val titleResId: Int,
        val linkResId: Int,
        val trackingTag: String,
        val timelinePosition: ExchangeTimelinePosition,
    )

    /**
     * Four entries, tagged my_exchanges_host_faq1 to faq4 in list order. The same host tag strings
     * recur in the ongoing and past host lists, so only the tag together with timelinePosition
     * tells entries apart; for example, faq1 here is UPCOMING while faq1 in ongoingHostQuestions
     * is ONGOING.
     */
    val upcomingHostQuestions = listOf(
        HelpQuestion(
            titleResId = R.string.faq_question_how_modify_exchange_details,
            linkResId = R.string.faq_question_how_modify_exchange_details_link,
            trackingTag = "my_exchanges_host_faq1",
            timelinePosition = ExchangeTimelinePosition.UPCOMING
        ),
        HelpQuestion(
            titleResId = R.string.faq_question_how_to_prepare_home_as_host,
            linkResId = R.string.faq_question_how_to_prepare_home_as_host_link,
            trackingTag = "my_exchanges_host_faq2",
            timelinePosition = ExchangeTimelinePosition.UPCOMING
        ),
        HelpQuestion(
            titleResId = R.string.faq_question_how_to_cancel_exchange_as_host,
            linkResId = R.string.faq_question_how_to_cancel_exchange_as_host_link,
            trackingTag = "my_exchanges_host_faq3",
            timelinePosition = ExchangeTimelinePosition.UPCOMING
        ),
        HelpQuestion(
            titleResId = R.string.faq_question_who_responsible_cleaning_after_exchange,
            linkResId = R.string.faq_question_who_responsible_cleaning_after_exchange_link,
            trackingTag = "my_exchanges_host_faq4",
            timelinePosition = ExchangeTimelinePosition.UPCOMING
        )
    )

    /**
     * Two entries, with guest tags numbered from faq1 in list order, the same scheme the host
     * lists use.
     */
    val upcomingGuestQuestions = listOf(
        HelpQuestion(
            titleResId = R.string.faq_question_how_to_be_great_guest,
            linkResId = R.string.faq_question_how_to_be_great_guest_link,
            trackingTag = "my_exchanges_guest_faq1",
            timelinePosition = ExchangeTimelinePosition.UPCOMING
        ),
        HelpQuestion(
            titleResId = R.string.faq_question_how_to_cancel_exchange_as_guest,
            linkResId = R.string.faq_question_how_to_cancel_exchange_as_guest_link,
            trackingTag = "my_exchanges_guest_faq2",
            timelinePosition = ExchangeTimelinePosition.UPCOMING
        )
    )

    /**
     * A single entry; its tag my_exchanges_host_faq1 is identical to the first upcoming and past
     * host tags and differs only by ONGOING.
     */
    val ongoingHostQuestions = listOf(
        HelpQuestion(
            titleResId = R.string.faq_question_what_to_do_if_damage_as_host,
            linkResId = R.string.faq_question_what_to_do_if_damage_as_host_link,
            trackingTag = "my_exchanges_host_faq1",
            timelinePosition = ExchangeTimelinePosition.ONGOING
        )
    )

    /**
     * Two entries whose guest tags faq1 and faq2 repeat those of the upcoming guest list, here
     * marked ONGOING.
     */
    val ongoingGuestQuestions = listOf(
        HelpQuestion(
            titleResId = R.string.faq_question_home_doesnt_meet_expectations,
            linkResId = R.string.faq_question_home_doesnt_meet_expectations_link,
            trackingTag = "my_exchanges_guest_faq1",
            timelinePosition = ExchangeTimelinePosition.ONGOING
        ),
        HelpQuestion(
            titleResId = R.string.faq_question_what_to_do_if_damage_as_guest,
            linkResId = R.string.faq_question_what_to_do_if_damage_as_guest_link,
            trackingTag = "my_exchanges_guest_faq2",
            timelinePosition = ExchangeTimelinePosition.ONGOING
        )
    )

    /**
     * Three entries, tagged faq1 to faq3, each marked PAST; the third covers how the deposit
     * works.
     */
    val pastHostQuestions = listOf(
        HelpQuestion(
            titleResId = R.string.faq_question_how_rate_exchange_as_host,
            linkResId = R.string.faq_question_how_rate_exchange_as_host_link,
            trackingTag = "my_exchanges_host_faq1",
            timelinePosition = ExchangeTimelinePosition.PAST
        ),
        HelpQuestion(
            titleResId = R.string.faq_question_where_to_see_reviews_as_host,
            linkResId = R.string.faq_question_where_to_see_reviews_as_host_link,
            trackingTag = "my_exchanges_host_faq2",
            timelinePosition = ExchangeTimelinePosition.PAST
        ),
        HelpQuestion(
            titleResId = R.string.faq_question_how_deposit_works,
            linkResId = R.string.faq_question_how_deposit_works_link,
            trackingTag = "my_exchanges_host_faq3",
            timelinePosition = ExchangeTimelinePosition.PAST
        )
    )

    /**
     * Three entries mirroring pastHostQuestions from the guest side, ending with the deposit
     * recovery question.
     */
    val pastGuestQuestions = listOf(
        HelpQuestion(
            titleResId = R.string.faq_question_how_rate_exchange_as_guest,
            linkResId = R.string.faq_question_how_rate_exchange_as_guest_link,
            trackingTag = "my_exchanges_guest_faq1",
            timelinePosition = ExchangeTimelinePosition.PAST
        ),
        HelpQuestion(
            titleResId = R.string.faq_question_where_to_see_reviews_as_guest,
            linkResId = R.string.faq_question_where_to_see_reviews_as_guest_link,
            trackingTag = "my_exchanges_guest_faq2",
            timelinePosition = ExchangeTimelinePosition.PAST
        ),
        HelpQuestion(
            titleResId = R.string.faq_question_how_recover_deposit,
            linkResId = R.string.faq_question_how_recover_deposit_link,
            trackingTag = "my_exchanges_guest_faq3",
            timelinePosition = ExchangeTimelinePosition.PAST
        )
    )
}
