/*
 * Builds the detailed public view of one home and publishes it through `_home`. It marks `_home`
 * as loading, then starts the home, availability, already-contacted and ratings loads in parallel,
 * plus owner profile, achievement and loyalty loads when the light response carries a user id. The
 * detailed home is awaited first, and only its success lets the rest go on. The other results are
 * then combined into a `HomeState.HomePublic`, published once without ratings and again with them.
 * Update listeners start last.
 */
package com.gardevel.android.ui.home.ui

import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import df.LoyaltyProgressResponse
import df.NetAchievementCount
import app.result.Result
import app.search.SearchRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.home2.HomeResponse

/**
 * Fetches the full home detail for the given light home response.
 */
internal suspend fun HomeViewModel.fetchDetailedHome(lightHomeResponse: HomeResponse?, searchRequest: SearchRequest) {
    // A null light response or id returns before `_home` is touched, so it keeps its previous
    // value.
    val homeID = lightHomeResponse?.id ?: return
    coroutineScope {
        _home.value = Resource.Loading()
        val homeDeferred = async { loadHome(homeID) }
        val availabilitiesDeferred = async { loadHomeAvailabilities(homeID) }
        val alreadyContactedDeferred = async { loadAlreadyContacted(homeID) }
        val ratingsDeferred = async { loadRatings(lightHomeResponse) }
        val photoOwnerId = lightHomeResponse.user?.id
        // With no owner id in the light response, the achievement and loyalty values stay null;
        // only the profile gets a second try below.
        val achievementDeferred = photoOwnerId?.let { async { loadAchievements(it) } }
        val loyaltyDeferred = photoOwnerId?.let { async { loadLoyalty(it) } }
        var profileDeferred = photoOwnerId?.let { async { loadUser(it) } }

        val homeResult = homeDeferred.await()

        // A result that is neither `Success` nor `Error` returns without a new value, leaving
        // `_home` at `Loading`.
        if (homeResult !is Result.Success) {
            if (homeResult is Result.Error) {
                _home.value = Resource.Error(retrieveError(homeResult.error))
            }
            // `coroutineScope` still waits for the loads already started before it returns.
            return@coroutineScope
        }
        val homeResponse = homeResult.value

        // The light response had no user, so the user id is taken from the detailed home
        if (profileDeferred == null) {
            // The detailed response's user id is turned into a string before `loadUser` is called.
            profileDeferred = homeResponse.user?.id?.toString()?.let { async { loadUser(it) } }
        }

        val profileResult = profileDeferred?.await()
        val achievementProgress: NetAchievementCount? = achievementDeferred?.await()
        val loyaltyProgress: LoyaltyProgressResponse? = loyaltyDeferred?.await()
        val repositoryAlreadyContacted = homeRepository.fetchContactHistory()
        val homeAmenities = retrieveHomeAmenities(homeResponse)
        val homeRules = retrieveHomeRules(homeResponse)
        val homeAllergies = retrieveHomeAllergies(homeResponse)
        val availabilitiesResult = availabilitiesDeferred.await()
        val contact = retrieveContactBlocker(homeResponse, availabilitiesResult, repositoryAlreadyContacted)

        val whatsappBlocker = retrieveVisualBlocker(repositoryAlreadyContacted)

        // Without a loaded profile, an empty currency code is passed on.
        val profileCurrencyCode = profileResult?.currency ?: ""
        // A missing `included` counts as included; for example, 0 gives false and 2 gives true.
        val homeIsIncluded = homeResponse.included?.let { it != 0 } ?: true
        val setAvailabilities = setHomePublicAvailabilities(searchRequest, availabilitiesResult, profileCurrencyCode, homeIsIncluded)
        val alreadyContacted = alreadyContactedDeferred.await()
        val homeWithIsFavorite = homeResponse.copy(
            user = profileResult ?: homeResponse.user,
            homeIsFavorite = favoritesRepository.isFavorite(homeResponse.id)
        )
        val loggedProfile = userRepository.getLoggedUser()

        val loggedUserUnit = SurfaceUnit.fromApiUnit(loggedProfile?.preferences?.unit)
        val userCurrencyCode = loggedProfile?.currencyCode

        val userTwoFactorEnabled = loggedProfile?.twoFactorEnabled ?: false
        val unlocked8RewardingStars = achievementProgress?.unlocked ?: false

        val loyalCount = loyaltyProgress?.count

        // The first success is published with ratings null, before waiting on the ratings load.
        _home.value = Resource.Success(HomeState.HomePublic(homeWithIsFavorite, setAvailabilities, null, contact, whatsappBlocker, homeAmenities, homeRules, homeAllergies, alreadyContacted, loggedUserUnit, userCurrencyCode, userTwoFactorEnabled, unlocked8RewardingStars, loyalCount))
        val batchRatings = ratingsDeferred.await()
        // A null ratings result becomes an empty list, so the second state never carries null
        // ratings.
        val mappedRatings = batchRatings ?: emptyList()

        _home.value = Resource.Success(HomeState.HomePublic(homeWithIsFavorite, setAvailabilities, mappedRatings, contact, whatsappBlocker, homeAmenities, homeRules, homeAllergies, alreadyContacted, loggedUserUnit, userCurrencyCode, userTwoFactorEnabled, unlocked8RewardingStars, loyalCount))
        // Listeners start only after the full state is published and are never reached on the
        // early returns.
        listenForPublicHomeUpdates()

        listenForUserUpdates()
    }
}
