/*
 * Turns a nullable list of Home results into summary decisions. It picks the best offline offer,
 * finds the eligibility from collection statuses, checks for a high-scoring online offer, picks
 * the best offer under the threshold, and maps a Home to a HomeEntity. A null list gives null,
 * false or NEUTRAL. Completion rate 80 is the qualifying threshold throughout.
 */
package app.home2

import listing.model.HomeStatus
import app.common.TextValue
import app.home.HomeEntity
import app.home2.CollectionStatus.DECLINED
import app.home2.CollectionStatus.PENDING
import app.home2.CollectionStatus.VALIDATED
import app.home2.Eligibility.ELIGIBLE
import app.home2.Eligibility.NEUTRAL
import app.home2.Eligibility.NOT_ELIGIBLE

/**
 * 有効なオフラインオファーを取得（status=OFFLINEかつcompletion_rate >= 80）
 */
fun findBestOfflineResult(homeResultList: List<Home>?): HomeData? {
    // Only the highest-rated offline entry with both homeId and completionRate set is considered.
    // Because the list is sorted descending, a top entry below 80 means no entry qualifies.
    // Example: offline rates 90 and 70 give the 90 entry, and 70 alone gives null.
    return homeResultList
        ?.filter { it.homeData.status == HomeStatus.OFFLINE.code }
        ?.sortedByDescending { it.homeData.completionRate }
        ?.find { it.homeData.homeId != null && it.homeData.completionRate != null }
        ?.takeIf { (it.homeData.completionRate ?: 0) >= 80 }
        ?.homeData
}

/**
 * ホーム提供資格の有無を判定
 * HE=VALIDATED/PENDINGが1件でもある → ELIGIBLE
 * HE=DECLINEDのみ → NOT_ELIGIBLE
 */
fun computeEligibility(homeResultList: List<Home>?): Eligibility {
    val collectionStatusList = homeResultList?.map { it.collectionStatus }
    // Branch order matters. Any PENDING or VALIDATED gives ELIGIBLE, a null or empty list gives
    // NEUTRAL, any status other than DECLINED gives NEUTRAL, and only an all-DECLINED list reaches
    // NOT_ELIGIBLE. Example: [DECLINED, PENDING] gives ELIGIBLE, and [DECLINED, DECLINED] gives
    // NOT_ELIGIBLE.
    return when {
        collectionStatusList?.any { it == PENDING || it == VALIDATED } == true -> ELIGIBLE
        collectionStatusList.isNullOrEmpty() -> NEUTRAL
        collectionStatusList.any { it != DECLINED } -> NEUTRAL
        else -> NOT_ELIGIBLE
    }
}

/**
 * Extension form of computeEligibility, as the view models call it.
 */
@JvmName("computeEligibilityOf")
fun List<Home>?.computeEligibility(): Eligibility = computeEligibility(this)

/**
 * completion_rate >= 80のオンラインオファーが1件でもあるか判定
 */
fun hasHighScoringOnline(homeResultList: List<Home>?): Boolean {
    // A missing completionRate counts as 0, so such an entry never qualifies.
    return homeResultList?.any {
        it.homeData.status == HomeStatus.ONLINE.code &&
                (it.homeData.completionRate ?: 0) >= 80
    } ?: false
}

/**
 * 最高完成度のオファーを取得（completion_rate < 80）
 */
fun findTopNonQualifying(homeResultList: List<Home>?): HomeData? {
    // Unlike findBestOfflineResult, no status filter is applied. The result is null when the top
    // entry already reaches 80. Example: rates 85 and 60 give null.
    return homeResultList
        ?.sortedByDescending { it.homeData.completionRate }
        ?.find { it.homeData.homeId != null && it.homeData.completionRate != null }
        ?.takeIf { (it.homeData.completionRate ?: 0) < 80 }
        ?.homeData
}

/**
 * homeId is force-unwrapped, so a Home without an id throws NullPointerException. Coordinates
 * become strings, or null when location is missing.
 */
fun Home.toDetailModel(photoCount: Int): HomeEntity {
    return HomeEntity(
        homeId = homeData.homeId!!,
        address = TextValue.Raw(homeData.address),
        type = homeData.type,
        capacity = homeData.capacity,
        completionRate = homeData.completionRate,
        isVerified = homeData.isVerified,
        status = homeData.status,
        contactAllowed = homeData.contactAllowed,
        isReciprocalFree = homeData.prefersReciprocal,
        guestpoint = homeData.guestpoint,
        maxGPNight = homeData.maxGuestpointsPerNight,
        estimatedValue = homeData.estimatedValue,
        globalRating = homeData.globalRating,
        homeLongitude = TextValue.Raw(homeData.location?.longitude?.toString()),
        homeLatitude = TextValue.Raw(homeData.location?.latitude?.toString()),
        isHeCollection = homeData.isHeCollection,
        isSearchHeCollectionOnly = homeData.isSearchHeCollectionOnly,
        feature = homeData.feature,
        detail = homeData.detail,
        translatedAdmins = homeData.translatedAdmins,
        homeDescription = homeData.descriptions,
        images = homeData.images,
    )
}
