/*
 * Turns a home listing response and its availabilities into the values the home screens show:
 * blockers that stop editing or contacting, basic-info rows, calendar state, an availability
 * summary, localized descriptions, location text, surface figures and a share intent. Every
 * function is a stateless extension or top-level helper, and most read nullable fields of
 * HomeResponse, putting defaults such as 0, -1, an empty string or an empty list in place of
 * missing values. getDescriptionForLanguage feeds getListingName and toDescriptionsLocalizedMap.
 * displaySurface hands off to convertSurface when conversion is asked for, and convertSurface uses
 * CONVERT_SQFT_M2.
 */
package com.gardevel.android.components.home.common.extensions

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.gardevel.android.R
import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.components.calendar.model.BookedAvailabilityDetails
import com.gardevel.android.components.calendar.model.CalendarUiState
import com.gardevel.android.components.home.common.models.HomeAmenityUi
import com.gardevel.android.components.home.common.models.HomeAvailabilitiesContentUi
import com.gardevel.android.components.home.common.models.HomeAvailabilitiesInfoUi
import com.gardevel.android.components.home.common.models.HomeBasicInfoUi
import com.gardevel.android.components.home.common.models.HomeDescriptionUi
import com.gardevel.android.components.home.common.models.HomeLegalRegistrationUi
import com.gardevel.android.components.home.common.models.HomeRatingUi
import com.gardevel.android.components.home.common.models.HomeRatingsUi
import com.gardevel.android.components.home.common.models.HomeUserInfoUi
import com.gardevel.android.components.home.common.models.amenitiesUi
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import com.gardevel.android.components.homeCreation.HomeCreationBeds
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.ktextensions.string
import app.home2.AvailabilityStatus
import app.home2.Home
import app.home2.HomeAvailabilities
import app.home2.HomeDescriptionEntry
import app.home2.HomeDetail
import app.home2.HomeResponse
import app.home2.TranslatedAdmins
import app.home2.countUnbookedDays
import app.home2.filterCriteria
import app.home2.findBestOfflineResult
import app.home2.findTopNonQualifying
import app.home2.hasHighScoringOnline
import app.home2.hasPrimaryType
import app.home2.hasUnbookedAvailability
import app.home2.isRangeAvailable
import listing.model.Amenity
import listing.model.AmenityCategory
import listing.model.DescriptionType
import listing.model.HomeType
import kotlin.math.roundToInt
import app.search.SearchRequest
import app.user.UserResponse
import app.user.VerificationStatus
import dates.DateFormatter
import app.util.NumberRounding
import dates.ContextHelper
import dates.toLocalDate

/*
 ***************************************************************************************************
 ************************************ MAIN HOME EXTENSIONS *****************************************
 ***************************************************************************************************
 */

internal fun HomeResponse.getHomeEditBlocker(): HomeBlocker = if ((completionRate ?: 0) < 80) {
    // The edit blocker is Incomplete whenever completionRate is below 80, and a null rate counts
    // as 0: a rate of 79 blocks, while 80 gives None. The origin is always
    // PUT_INCOMPLETE_HOME_ONLINE here.
    val origin =
        HomeBlockerOrigin.PUT_INCOMPLETE_HOME_ONLINE
    // A null homeId becomes -1 in the blocker, so consumers see -1 rather than null for an unknown
    // home.
    HomeBlocker.Incomplete(
        homeToCompleteId = homeId ?: -1,
        homeToCompleteRate = completionRate ?: 0,
        origin = origin
    )
} else {
    HomeBlocker.None
}

/**
 * The checks run in a fixed order and the first match wins: missing similar homes, then the
 * similar-home results, then the host's contact preference, availability, collection and member
 * checks, and finally None.
 */
internal fun HomeResponse.getHomeViewBlocker(
    homeAvailabilities: HomeAvailabilities?,
    user: UserResponse?,
    similarHomes: List<Home>?
): HomeBlocker {
    // A null or empty similarHomes list returns NoHome before any other condition is looked at.
    // Even a verified user on a home with open dates gets NoHome here.
    if (similarHomes.isNullOrEmpty()) {
        return HomeBlocker.NoHome(HomeBlockerOrigin.CONTACT)
    }
    // Falls through to the remaining checks when neither an offline nor an incomplete home is found.
    if (!hasHighScoringOnline(similarHomes)) {
        // Only reached when hasHighScoringOnline is false. An offline result with a non-null
        // homeId takes precedence over a non-qualifying one.
        val offlineId = findBestOfflineResult(similarHomes)?.homeId
        if (offlineId != null) {
            return HomeBlocker.Offline(offlineId)
        }
        val nearby = findTopNonQualifying(similarHomes)
        // A non-qualifying result with a null homeId is skipped, and its completion rate defaults
        // to 0 when it is missing.
        nearby?.homeId?.let {
            return HomeBlocker.Incomplete(
                homeToCompleteId = it,
                homeToCompleteRate = nearby.completionRate ?: 0,
                origin = HomeBlockerOrigin.CONTACT
            )
        }
    }
    // The host's contact preference comes from this.user, while the viewer's status comes from the
    // user parameter. The explicit this is needed because the parameter shadows the property.
    return if (VerificationStatus.fromCode(this.user?.verifiedStatus) == VerificationStatus.VERIFIED_AND_CONTACT_BY_VERIFIED_ONLY &&
        !VerificationStatus.isVerified(user?.verifiedStatus)
    ) {
        HomeBlocker.VerifiedMemberOnly
    } else if (homeAvailabilities?.hasUnbookedAvailability() != true && contactAllowed == 0) {
        HomeBlocker.NoAvailabilities
    } else if (isHeCollection == true && isSearchHeCollectionOnly == true && user?.isHeCollection != true) {
        HomeBlocker.CollectionOnly
    } else if (user?.canCollectionMemberContactOtherMembers == false) {
        HomeBlocker.CollectionMemberWithUnverifiedHomes
    } else {
        HomeBlocker.None
    }
}


// Square metres in one square foot.
private const val CONVERT_SQFT_M2 = 0.09290304

/**
 * Gives an empty string when translatedAdmins is null.
 */
internal fun HomeResponse.getShortLocation(): String =
    translatedAdmins?.buildShortLocation() ?: String()


/**
 * Prefers the title in the device's current locale. When there is none, it builds a default name
 * from the host's first name, using the private-room variant when hasSharedPart is true. If the
 * first name is missing or blank, the result is an empty string.
 */
internal fun HomeResponse.getListingName(context: Context): String = with(context) {
    getDescriptionForLanguage(
        descriptions,
        ContextHelper.currentLocale(context),
        DescriptionType.TITLE
    ).ifEmpty {
        // The labelled this reads user from the HomeResponse, while getString resolves on the
        // Context that with makes the receiver.
        this@getListingName.user?.firstName?.takeIf { it.isNotBlank() }
            ?.let { getString(if (hasSharedPart()) R.string.listing_default_name_private_room else R.string.listing_default_name, it) }
            ?: String()
    }
}

/** True when a description tells about the neighbourhood. */
internal fun HomeResponse.hasGoodPlaceDescription(): Boolean =
    descriptions?.any { !it.goodPlace.isNullOrBlank() } == true

/** True when a description tells about the home itself. */
internal fun HomeResponse.hasGoodFeatureDescription(): Boolean =
    descriptions?.any { !it.goodFeature.isNullOrBlank() } == true

// Counts the filled mandatory descriptions.
internal fun HomeResponse.requiredDescriptionsCompletion(): Int =
    listOf(
        this::hasGoodPlaceDescription,
        this::hasGoodFeatureDescription
    ).sumOf { if (it.invoke()) 1 else 0 }

// Each filled basic field adds 20 points.
internal fun HomeResponse.basicInfoCompletion() =
    listOf(
        detail?.surface?.let { it > 0 } ?: false,
        type != null,
        capacity != null,
        detail?.bathroomNb?.let { it > 0 } ?: false,
        detail?.bedroomNb != null
    ).sumOf { if (it) 20 else 0 }

/*
 ***************************************************************************************************
 *********************************** UI MODEL PROVIDING EXTENSIONS *********************************
 ***************************************************************************************************
 */

internal fun HomeResponse.toAmenities() =
    feature?.filterCriteria(AmenityCategory.commonCategories) ?: emptyList()

/**
 * Like toAmenities, the allergy, surroundings and rules helpers filter the same feature data by
 * their own category set, and give an empty list when feature is null.
 */
internal fun HomeResponse.toAllergies() =
    feature?.filterCriteria(AmenityCategory.animalCategories) ?: emptyList()

internal fun HomeResponse.toSurroundings() =
    feature?.filterCriteria(AmenityCategory.surroundingCategories) ?: emptyList()

internal fun HomeResponse.toRules() =
    feature?.filterCriteria(AmenityCategory.ruleCategories) ?: emptyList()

/**
 * The !! throws when the amenity has no entry in amenitiesUi, so every Amenity passed here must be
 * mapped there.
 */
internal fun Amenity.toAmenityUi(): HomeAmenityUi = amenitiesUi[this]!!

/**
 * Builds six rows in a fixed order: home type, residence kind, sleeps, bedrooms, bathrooms and
 * size. Missing counts become 0, and the surface is shown as stored, with no unit conversion.
 */
internal fun HomeResponse.toHomeBasicInfoList(context: Context): List<HomeBasicInfoUi> {
    // Any type other than the apartment code, including null, is shown as a house.
    val isApartment = type == HomeType.APARTMENT.code
    val isPrimaryAddress = hasPrimaryType()
    val capacity = capacity ?: 0
    val isWholeHomeAvailable = hasSharedPart().not()
    val bedrooms = detail?.bedroomNb ?: 0
    val bathrooms = detail?.bathroomNb ?: 0
    val surface = detail?.surface?.toFloat() ?: 0F
    val surfaceUnit = SurfaceUnit.fromApiLabel(detail?.sizeUnit)

    return listOf(
        HomeBasicInfoUi(
            drawableResId = if (isApartment) R.drawable.ic_home_flat else R.drawable.ic_home_house,
            text = context.getString(if (isApartment) R.string.home_type_apartment else R.string.home_type_house)
        ),
        HomeBasicInfoUi(
            drawableResId = if (isPrimaryAddress) R.drawable.ic_home_primary_home else R.drawable.ic_home_secondary_home,
            text = context.getString(if (isPrimaryAddress) R.string.residence_type_primary else R.string.residence_type_secondary)
        ),
        HomeBasicInfoUi(
            drawableResId = R.drawable.ic_home_double_bed,
            text = context.resources.getQuantityString(R.plurals.home_nb_sleeps, capacity, capacity)
        ),
        HomeBasicInfoUi(
            drawableResId = R.drawable.ic_home_bedroom,
            text = when {
                // A home with a shared part always shows the private-room label, whatever its
                // bedroom count. Only whole homes show a count, with a separate string when that
                // count is 0.
                isWholeHomeAvailable.not() -> context.getString(R.string.home_edit_type_private_room)
                bedrooms == 0 -> context.getString(R.string.home_nb_bedrooms_none)
                else -> context.resources.getQuantityString(
                    R.plurals.home_nb_bedrooms,
                    bedrooms,
                    bedrooms
                )
            }
        ),
        HomeBasicInfoUi(
            drawableResId = R.drawable.ic_home_bathroom,
            text = context.resources.getQuantityString(
                R.plurals.home_nb_bathrooms,
                bathrooms,
                bathrooms
            )
        ),
        HomeBasicInfoUi(
            drawableResId = R.drawable.ic_home_size,
            text = displaySurface(surface, surfaceUnit, false)
        )
    )
}

/**
 * Each null bed count becomes 0.
 */
internal fun HomeDetail.toHomeCreationBeds(): HomeCreationBeds = HomeCreationBeds(
    single = singleBed ?: 0,
    double = doubleBed ?: 0,
    bigDoubleBed = bigDoubleBed ?: 0,
    children = childrenBed ?: 0,
    cribs = babyBed ?: 0,
    singlePutUpBed = singleBedUp ?: 0,
    doublePutUpBed = doubleBedUp ?: 0,
    childrenPutUpBed = childrenBedUp ?: 0,
    babyPutUpBed = babyBedUp ?: 0
)

/**
 * Both coordinates pass through NumberRounding.round before display. A missing location or
 * coordinate yields 0.0 for that axis.
 */
internal fun HomeResponse.toLatLngApproximatePosition(): LatLng =
    LatLng(
        location?.latitude?.let { NumberRounding.round(it) } ?: 0.0,
        location?.longitude?.let { NumberRounding.round(it) } ?: 0.0
    )

/**
 * Uses only the first required registration's id and the first data value of the first registered
 * entry. Any missing piece becomes an empty string.
 */
internal fun HomeResponse.toHomeLegalRegistrationUi(): HomeLegalRegistrationUi {
    val id = legalRegistrationRequired?.firstOrNull()?.id
    val value = legalRegistrationHomes
        ?.firstOrNull()
        ?.data
        ?.firstOrNull()
        ?.value

    return HomeLegalRegistrationUi(id ?: String(), value ?: String())
}

/**
 * Missing user data falls back to an id of -1, an empty name and image, 0 exchanges and a response
 * rate of 100. The profile image is the first one with a non-null cdnLink.
 */
internal fun HomeResponse.toHomeUserInfoUi(
    loyalty: Int,
    isAmbassador: Boolean
) = HomeUserInfoUi(
    id = user?.id ?: -1,
    firstname = user?.firstName ?: String(),
    profileImage = user?.images?.firstOrNull { it?.cdnLink != null }?.cdnLink ?: String(),
    loyalty = loyalty,
    ratings = user?.generalRate,
    exchanges = user?.exchangeNb ?: 0,
    responseRate = user?.responseRate ?: 100,
    isAmbassador = isAmbassador
)

/**
 * Maps each availability period to an AvailabilityDates in the same order. Null availabilities
 * give a calendar with no selected days.
 */
internal fun HomeAvailabilities.toCalendarUiState(
    includeBookedDates: Boolean
): CalendarUiState {
    val days: List<AvailabilityDates> = availabilities?.map { details ->

        val from =
            DateFormatter.parse(details.startOn).toLocalDate()
        val to =
            DateFormatter.parse(details.endOn).toLocalDate()

        // Status codes outside the four known ones give a null availabilityType rather than an
        // error.
        val availabilityType = when (AvailabilityStatus.fromCode(details.type)) {
            AvailabilityStatus.ANY -> HomeAvailabilityTypeUi.ANY
            AvailabilityStatus.RECIPROCAL -> HomeAvailabilityTypeUi.RECIPROCAL
            AvailabilityStatus.GUESTPOINTS -> HomeAvailabilityTypeUi.GUESTPOINTS
            AvailabilityStatus.BOOKED -> HomeAvailabilityTypeUi.BOOKED
            else -> null
        }

        // Booked details are attached only when includeBookedDates is true and the entry's type
        // code equals BOOKED. The conversationId defaults to 0 and the avatar is the first image
        // whose link is not null. The dates are parsed from the same fields as from and to above.
        val bookedDetails = if (includeBookedDates) {
            details.takeIf { details.type == AvailabilityStatus.BOOKED.code }?.let { booked ->
                BookedAvailabilityDetails(
                    conversationId = booked.details?.conversationId ?: 0,
                    avatarUrl = booked.details?.user?.images?.firstOrNull { it.link != null }?.link,
                    from = DateFormatter.parse(booked.startOn).toLocalDate(),
                    to = DateFormatter.parse(booked.endOn).toLocalDate()
                )
            }
        } else {
            null
        }

        AvailabilityDates(
            startDate = from,
            endDate = to,
            availabilityType = availabilityType,
            bookedAvailabilityDetails = bookedDetails
        )
    } ?: emptyList()

    return CalendarUiState(
        selectedDays = days
    )
}

internal fun HomeResponse.toHomeRatingsUi(
    comments: List<HomeRatingUi>,
    user: UserResponse?
) = HomeRatingsUi(
    comments = comments,
    hostFirstName = this.user?.firstName ?: String(),
    hostUserId = this.user?.id,
    areCommentsBlurred = user?.isSubscribed != true
)

/**
 * Picks exactly one summary. The searched dates being available comes first, then 20 or more
 * unbooked days, then 1 to 19 days, and otherwise the unavailable message.
 */
internal fun HomeResponse.toHomeViewAvailabilitiesInfoUi(
    homeAvailabilities: HomeAvailabilities,
    search: SearchRequest? = null
): HomeAvailabilitiesInfoUi {
    // Only the first date range of the search is used, and from and to are read from that same
    // range.
    val from =
        search?.searchQuery?.calendar?.dateRanges?.firstOrNull()?.from?.let { DateFormatter.parse(it) }
    val to =
        search?.searchQuery?.calendar?.dateRanges?.firstOrNull()?.to?.let { DateFormatter.parse(it) }

    // Without both ends of the range, this is false and the count of unbooked days decides the
    // summary.
    val hasAvailabilitiesForSearchedDates =
        if (from != null && to != null) {
            homeAvailabilities.isRangeAvailable(from, to)
        } else {
            false
        }

    val availabilities = homeAvailabilities.countUnbookedDays()

    val firstName = user?.firstName ?: String()

    return when {
        hasAvailabilitiesForSearchedDates ->
            HomeAvailabilitiesInfoUi(
                drawableResId = R.drawable.ic_home_availability_yes,
                content = HomeAvailabilitiesContentUi.String(
                    contentResId = R.string.home_availability_search_with_dates,
                    contentFormatArgs = listOf(firstName)
                )
            )

        // For example, 25 unbooked days give home_availability_yes_2 with 25 as its format
        // argument. Five days give the plural string with quantity 5, and 0 days give
        // home_availability_no.
        availabilities >= 20 ->
            HomeAvailabilitiesInfoUi(
                drawableResId = R.drawable.ic_home_availability_yes,
                content = HomeAvailabilitiesContentUi.String(
                    contentResId = R.string.home_availability_yes_2,
                    contentFormatArgs = listOf(availabilities)
                )
            )

        availabilities > 0 ->
            HomeAvailabilitiesInfoUi(
                drawableResId = R.drawable.ic_home_availability_yes,
                content = HomeAvailabilitiesContentUi.Plural(
                    contentPluralResId = R.plurals.home_availability_yes_1,
                    contentPluralQuantity = availabilities
                )
            )

        else ->
            HomeAvailabilitiesInfoUi(
                drawableResId = R.drawable.ic_home_availability_no,
                content = HomeAvailabilitiesContentUi.String(
                    contentResId = R.string.home_availability_no,
                    contentFormatArgs = emptyList()
                )
            )
    }
}

/*
 ***************************************************************************************************
 *********************************** LOCALIZED CONTENT/STRINGS *************************************
 ***************************************************************************************************
 */

internal fun HomeResponse.toDescriptionsLocalizedMap() =
    descriptions?.let {
        // Groups the entries by locale and drops any entry with a null locale. Each locale gets up
        // to three sections (feature, place, other), keeping only non-blank ones, and locales with
        // no section are left out of the map. Null descriptions give an empty map.
        it.groupBy { description -> description.locale }
            .mapNotNull { localeDescriptions ->
                localeDescriptions.key?.let { locale ->
                    listOf(
                        HomeDescriptionUi(
                            titleResId = R.string.home_description1_title,
                            text = getDescriptionForLanguage(
                                descriptions = localeDescriptions.value,
                                language = locale,
                                type = DescriptionType.GOOD_FEATURE
                            ),
                        ),
                        HomeDescriptionUi(
                            titleResId = R.string.home_description2_title,
                            text = getDescriptionForLanguage(
                                descriptions = localeDescriptions.value,
                                language = locale,
                                type = DescriptionType.GOOD_PLACE
                            ),
                        ),
                        HomeDescriptionUi(
                            titleResId = R.string.home_description3_title,
                            text = getDescriptionForLanguage(
                                descriptions = localeDescriptions.value,
                                language = locale,
                                type = DescriptionType.OTHER
                            )
                        )
                    ).filter { ui -> ui.text.isNotBlank() }.takeIf { f -> f.isNotEmpty() }?.let { f ->
                        locale to f
                    }
                }
            }.toMap()
    } ?: emptyMap()

// Returns the first non-blank text of the given type among the entries in the given language.
internal fun getDescriptionForLanguage(
    descriptions: List<HomeDescriptionEntry>?,
    language: String,
    type: DescriptionType
) =
    if (descriptions.isNullOrEmpty()) String() else descriptions
        .firstNotNullOfOrNull { description ->
            when (type) {
                // The locale match ignores case. Entries in another locale, or whose text for the
                // type is null or blank, are skipped, and the search goes on to the next entry.
                DescriptionType.GOOD_FEATURE -> description.goodFeature
                DescriptionType.GOOD_PLACE -> description.goodPlace
                DescriptionType.OTHER -> description.other
                DescriptionType.TITLE -> description.title
            }?.takeIf { content ->
                description.locale?.lowercase() == language.lowercase() && content.isNotBlank()
            }
        } ?: String()


/**
 * Takes the finest non-null division, trying admin3, then admin2, then admin1, and puts ", "
 * between it and the country. For example, a null admin3, an admin2 of X and a country of Y give
 * "X, Y". An empty admin3 still stops the chain, so only the country is returned, and with nothing
 * set the result is empty.
 */
internal fun TranslatedAdmins.buildShortLocation(): String {
    val administrativeDivision = this.admin3 ?: this.admin2 ?: this.admin1 ?: String()

    return (administrativeDivision.takeIf { it.isNotEmpty() }?.let { f -> "$f, " } ?: administrativeDivision) +
        (this.country ?: String())
}

/**
 * A null value gives an empty string. Without conversion the value is truncated to an Int; with
 * conversion it goes through convertSurface. The unit label is appended directly, with no space.
 */
internal fun displaySurface(
    value: Float?,
    surfaceUnit: SurfaceUnit,
    shouldConvert: Boolean = true
) =
    value?.let { surface ->
        (if (shouldConvert) convertSurface(
            surface,
            surfaceUnit
        ) else surface.toInt()).toString() + surfaceUnit.label
    } ?: ""

/**
 * Metric values are truncated. Any other unit divides the value by CONVERT_SQFT_M2 and rounds, so
 * 100 becomes 1076 (100 / 0.09290304 ≈ 1076.39).
 */
internal fun convertSurface(
    value: Float,
    surfaceUnit: SurfaceUnit
) = if (surfaceUnit == SurfaceUnit.METRIC) value.toInt() else (value / CONVERT_SQFT_M2).roundToInt()

/**
 * Does nothing for a null listingId. Otherwise it sends a plain-text intent with a subject and a
 * text built from the id, shown through a chooser.
 */
internal fun Context.shareListing(listingId: Int?) {
    listingId?.let {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, string(R.string.action_share_subject))
            putExtra(
                Intent.EXTRA_TEXT,
                this@shareListing.getString(R.string.share_home_link, listingId)
            )
        }.also {
            startActivity(
                Intent.createChooser(
                    it,
                    string(R.string.action_share)
                )
            )
        }
    }
}
