/*
 * Turns analytics inputs into flat key-value maps and converts those maps into an Android Bundle
 * or a JSONObject. Screen and base event parameters come from the shared AnalyticsData. User
 * properties are derived from the user response and that user's homes, with each value rendered as
 * a string. The map builders and the two converters are independent, so a caller builds a map
 * first and then picks the output format its sink needs. Both converters drop null entries, so
 * optional fields can be left null in the maps.
 */
package app.analytics

import android.os.Bundle
import android.os.Parcelable

import app.home2.Eligibility
import app.home2.Home
import listing.model.HomeStatus
import app.home2.computeEligibility
import app.home2.hasPrimaryType
import app.user.UserResponse
import app.user.VerificationStatus

import analytics.AnalyticsData
import analytics.AnalyticsEvent

import org.json.JSONObject

/**
 * The screen name fills both screen_name and page_title; page_language may be null, and either
 * converter then drops it.
 */
internal fun AnalyticsEvent.ScreenViewEvent.buildScreenParams(paramsData: AnalyticsData): Map<String, Any?> {
    val pageLanguage = paramsData.language
    return buildMap {
        putAll(
            mapOf(
                "screen_name" to screenName,
                "page_title" to screenName,
                "page_language" to pageLanguage,
            )
        )
    }
}

/**
 * Currency is written before the extra entries, so an extra map with its own currency key replaces
 * it; a null extra leaves only the currency.
 */
internal fun buildBaseParams(paramsData: AnalyticsData, extra: Map<String, Any?>?): Map<String, Any?> =
    buildMap {
        put("currency", paramsData.user?.currencyStr)
        extra?.let { putAll(it) }
    }

internal fun Map<String, Any?>.toBundle(): Bundle = Bundle().apply {
    // Only String, List, Int, Boolean and Double values are written; any other type, such as Long
    // or Float, is skipped without error. A list keeps only its Parcelable elements, so a list of
    // strings becomes an empty array.
    filterValues { it != null }.forEach { (key, value) ->
        when (value) {
            is String -> putString(key, value)
            is List<*> -> putParcelableArray(key, value.filterIsInstance<Parcelable>().toTypedArray())
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Double -> putDouble(key, value)
        }
    }
}

internal fun Map<String, Any?>.toJsonObject(): JSONObject = JSONObject().apply {
    filterValues { it != null }.forEach { put(it.key, it.value) }
}

internal fun buildUserProperties(user: UserResponse?, homes: List<Home>?): Map<String, String> {
    // Without both a user and a home list, no properties are produced.
    if (user == null || homes == null) {
        return emptyMap()
    }
    // A null isSubscribed, or a subscribed user whose isHeCollection is null, matches no branch,
    // and the user_profile key is left out. For example, isSubscribed false with a non-null
    // subscription gives expired.
    val userProfileValue = when {
        user.isSubscribed == false && user.subscription == null ->
            "lead"

        user.isSubscribed == false && user.subscription != null ->
            "expired"

        user.isSubscribed == true && user.isHeCollection == true ->
            "member_collection"

        user.isSubscribed == true && user.isHeCollection == false ->
            "member_regular"

        else -> null
    }
    val isUserSponsoredUser = (user.hasGodfather ?: false).toString()
    val isUserVerifiedPhone = (user.verification?.isPhoneVerified == true).toString()

    val atLeastOneHomeVerified = homes.any { it.homeData.isHomeVerified() }
    val atLeastOneHomePendingVerification =
        homes.any { it.homeData.isVerified == VerificationStatus.PENDING.code }
    // A verified home outranks a pending one: one verified home and one pending home give true.
    val isUserVerifiedHome = when {
        atLeastOneHomeVerified -> "true"
        atLeastOneHomePendingVerification -> "pending"
        else -> "false"
    }

    // Any status other than the two listed, null included, counts as verified.
    val profileStatus = when (user.verifiedStatus) {
        VerificationStatus.PENDING.code -> "profile_pending_verification"
        VerificationStatus.NOT_VERIFIED.code -> "profile_not_verified"
        else -> "profile_verified"
    }

    val isUserEligibleCollection =
        (computeEligibility(homes) == Eligibility.ELIGIBLE).toString()
    // Sorting once by descending completion rate lets each firstOrNull below pick the highest-rate
    // home that matches its filter. Homes with a null isHeCollection match neither the regular
    // filter nor the collection filter.
    val homesSortedByCompletionRate =
        homes.sortedByDescending { it.homeData.completionRate }
    val homeCompletionReg =
        homesSortedByCompletionRate.firstOrNull { it.homeData.isHeCollection == false }?.homeData?.completionRate
    // The collection rate is kept only for a collection user, so a non-collection user who owns a
    // collection home gets no user_home_completion_col key.
    val homeCompletionCol =
        homesSortedByCompletionRate.firstOrNull { it.homeData.isHeCollection == true }
            ?.homeData?.completionRate
            .takeIf { user.isHeCollection == true }
    // Country comes from the highest-rate home that is online and has a primary type; if no home
    // qualifies, the key is left out.
    val userCountry =
        homesSortedByCompletionRate.firstOrNull {
            it.homeData.status == HomeStatus.ONLINE.code && it.homeData.hasPrimaryType()
        }
            ?.homeData?.translatedAdmins?.country
    val subRenewalStatus: String? = run {
        val autoRenew = user.subscription?.autoRenew ?: return@run null
        if (autoRenew) "auto_renew" else "manual"
    }
    val userLoyaltyBadge = user.lastLoyaltyAchievement ?: 0

    // Optional keys are added only when their value is non-null. Every value is stored as a
    // string, including counts and zero defaults.
    return buildMap {
        put("user_uid", user.id.toString())
        userProfileValue?.let { put("user_profile", it) }
        put("user_eligible_collection", isUserEligibleCollection)
        put("user_sponsored_user", isUserSponsoredUser)
        put("user_verified_phone", isUserVerifiedPhone)
        put("user_verified_user", profileStatus)
        put("user_verified_home", isUserVerifiedHome)
        homeCompletionReg?.let { put("user_home_completion_reg", it.toString()) }
        homeCompletionCol?.let { put("user_home_completion_col", it.toString()) }
        put("user_sub_renewal_status", subRenewalStatus.toString())
        put("user_loyalty_badge", userLoyaltyBadge.toString())
        userCountry?.let { put("user_country", it) }
        put("user_number_exchanges", (user.exchangeNb ?: 0).toString())
        put("user_number_homes", homes.size.toString())
    }
}
