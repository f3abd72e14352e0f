/*
 * Maps home-related analytics event data to lists of per-provider event descriptors for Google
 * Analytics, Iterable and AppsFlyer. Each public function builds a new list and adds entries in
 * code order. The object holds no state. The private describeHomeChange reduces a HomeRequest and
 * an availabilities value to a single label, which becomes the text of the Google Analytics
 * "home_edit" event built in homeUpdatedEvents.
 */
package app.analytics.events

import analytics.AnalyticsEvent
import analytics.AnalyticsDataForProvider
import analytics.AnalyticsProvider
import listing.model.HomeStatus
import app.home2.Availabilities
import app.home2.HomeRequest

object HomeEventMapper {

    /**
     * Branches are checked top to bottom and only the first match is returned. For example, a
     * request that sets both a description title and an address yields only "home_name_changed".
     * With a null request and null availabilities every check fails and the result is null, so no
     * "home_edit" event is emitted. Availabilities are reported only when no request field
     * matches.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun describeHomeChange(
        request: HomeRequest?,
        availabilities: Availabilities?,
    ): String? = when {
        request?.descriptions?.any { it.title != null             } == true -> "home_name_changed"
        request?.descriptions?.any { it.goodFeature != null       } == true -> "home_description_changed"
        request?.descriptions?.any { it.goodPlace != null         } == true -> "neighborhood_description_changed"
        request?.descriptions?.any { it.other != null             } == true -> "additional_information_changed"
        request?.type != null                                               -> "home_type_changed"
        request?.detail?.residenceType != null                              -> "residence_type_changed"
        request?.detail?.bathroomNb != null || request?.detail?.bedroomNb != null -> "rooms_number_changed"
        request?.detail?.surface != null                                    -> "surface_changed"
        // A null detail makes the let produce null, and null == true is false, so this branch is
        // skipped. Otherwise it matches as soon as any one of the nine bed counts is set.
        request?.detail?.let { listOf(it.singleBed, it.doubleBed, it.bigDoubleBed,
            it.childrenBed, it.singleBedUp, it.doubleBedUp,
            it.babyBed, it.childrenBedUp, it.babyBedUp)
            .any { b -> b != null } } == true                               -> "beds_number_changed"
        request?.guestPoint != null                                         -> "guestpoints_changed"
        // Matches when either rule or favor is non-null, because the elvis falls back to favor
        // only when rule is null.
        request?.feature?.let { it.rule ?: it.favor } != null               -> "home_rules_changed"
        request?.feature?.let { listOf(it.personal, it.others, it.multimedia, it.practical,
            it.outdoor, it.various, it.transportation, it.eco,
            it.remote, it.kids)
            .any { a -> a != null } } == true                               -> "amenities_changed"
        request?.feature?.animal != null                                    -> "allergies_changed"
        request?.feature?.surrounding != null                               -> "surrounding_tags_changed"
        request?.address != null                                            -> "home_address_changed"
        request?.detail?.locationType != null                               -> "location_changed"
        request?.contactAllowed != null                                     -> "contact_requests_blocked"
        availabilities != null                                              -> "calendar_updated"
        else                                                                -> null
    }

    /**
     * Always returns three entries, one per provider. Only the Iterable entry carries the homeId.
     */
    fun homeCreatedEvents(eventData: AnalyticsEvent.HomeCreatedEventData): List<AnalyticsDataForProvider> = buildList {
        add(AnalyticsDataForProvider(
            eventName = "home_created",
            provider = AnalyticsProvider.GOOGLE_ANALYTICS,
        ))
        add(AnalyticsDataForProvider(
            eventName = "HomeCreated",
            provider = AnalyticsProvider.ITERABLE,
            params = mapOf("homeId" to eventData.homeId)
        ))
        add(AnalyticsDataForProvider(
            eventName = "HOME_CREATED",
            provider = AnalyticsProvider.APPS_FLYER,
        ))
    }

    fun homeUpdatedEvents(eventData: AnalyticsEvent.HomeUpdatedEventData): List<AnalyticsDataForProvider> = buildList {
        // isSilent suppresses only the Google Analytics "home_edit" entry. The Iterable, status,
        // photo and completion entries below are still added.
        if (!eventData.isSilent) {
            describeHomeChange(eventData.request, eventData.availabilities)?.let { desc ->
                add(AnalyticsDataForProvider(
                    eventName = "home_edit",
                    provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                    params = mapOf("text" to desc),
                ))
            }
        }
        val iterableParams = buildMap {
            put("homeId", eventData.homeId)
            // A completion rate of 0 is left out, so the params then hold only homeId.
            if (eventData.completionRate != 0) put(
                "completionRate",
                eventData.completionRate
            )
        }
        add(AnalyticsDataForProvider(
            eventName = "HomeUpdated",
            provider = AnalyticsProvider.ITERABLE,
            params = iterableParams,
        ))
        // The request's status is compared with the HomeStatus codes. A null request, or any other
        // status, adds nothing here.
        when (eventData.request?.status) {
            HomeStatus.OFFLINE.code -> add(AnalyticsDataForProvider(
                eventName = "HomeOffline",
                provider = AnalyticsProvider.ITERABLE,
                params = mapOf("homeId" to eventData.homeId),
            ))
            HomeStatus.ONLINE.code -> {
                add(AnalyticsDataForProvider(
                    eventName = "home_online",
                    provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                ))
                add(AnalyticsDataForProvider(
                    eventName = "HomeOnline",
                    provider = AnalyticsProvider.ITERABLE,
                    params = mapOf("homeId" to eventData.homeId),
                ))
            }
        }
        if (eventData.arePhotosUpdated) add(AnalyticsDataForProvider(
            eventName = "HomePhotosUpdated",
            provider = AnalyticsProvider.ITERABLE,
            params = mapOf("homeId" to eventData.homeId),
        ))
        // These are crossing checks, not level checks. Going from 70 to 100 sets both flags and
        // adds four entries. Going from 85 to 100 adds only the completed pair. Going from 80 to
        // 90 adds none, since the previous rate was already at least 80.
        val justCrossed80 = eventData.previousCompletionRate < 80  && eventData.completionRate >= 80
        val justCompleted = eventData.previousCompletionRate < 100 && eventData.completionRate == 100
        if (justCrossed80) {
            add(AnalyticsDataForProvider(
                eventName = "home_80_percent",
                provider = AnalyticsProvider.GOOGLE_ANALYTICS,
            ))
            add(AnalyticsDataForProvider(
                eventName = "HOME_80_PERCENT",
                provider = AnalyticsProvider.APPS_FLYER,
            ))
        }
        if (justCompleted) {
            add(AnalyticsDataForProvider(
                eventName = "home_completed",
                provider = AnalyticsProvider.GOOGLE_ANALYTICS,
            ))
            add(AnalyticsDataForProvider(
                eventName = "HOME_COMPLETED",
                provider = AnalyticsProvider.APPS_FLYER,
            ))
        }
    }

    /**
     * Photo is tested before contact, and create before complete. Data with isPhoto, isCreate and
     * isComplete all true therefore gives "photo_create_home". When no combination matches, the
     * list is empty.
     */
    fun buttonBlockerEvents(eventData: AnalyticsEvent.ButtonBlockerEventData): List<AnalyticsDataForProvider> = buildList {
        val text = when {
            eventData.isPhoto   && eventData.isCreate   -> "photo_create_home"
            eventData.isPhoto   && eventData.isComplete -> "photo_complete_home"
            eventData.isContact && eventData.isCreate   -> "contact_create_home"
            eventData.isContact && eventData.isComplete -> "contact_complete_home"
            else -> null
        }
        if (text != null) add(AnalyticsDataForProvider(
            eventName = "button_blocker",
            provider = AnalyticsProvider.GOOGLE_ANALYTICS,
            params = mapOf(
                "area" to eventData.area,
                "action" to "click",
                "text" to text,
            ),
        ))
    }
}
