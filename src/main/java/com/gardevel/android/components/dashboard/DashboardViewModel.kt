/*
 * Builds the signed-in member's dashboard from the user, home, search and favourites repositories
 * and exposes it as two StateFlows, one for content and one for the push overlay. fetchDashboard
 * reads the user and homes once, derives eligibility and the filling panel from them, then fills
 * the sections in parallel and picks the push. consumePush clears the push and records it as seen.
 * A connectivity watcher fetches again while no section has loaded.
 */
package com.gardevel.android.components.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home2.Eligibility
import app.home2.Home
import app.home2.HomeResponse
import app.home2.computeEligibility
import app.result.Result
import app.search.repository.SearchRepository
import app.user.UserMeta
import app.user.UserResponse
import com.gardevel.android.components.searchDestination.model.AlertsModel
import connectivity.ConnectivityManager
import favorites.FavoritesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository2.HomeRepository
import search2.SearchHome
import user.repository.UserRepository

/**
 * Loads the dashboard of the signed-in member: saved alerts, recommended homes, favourites, the
 * filling panel and the push shown over the dashboard.
 */
class DashboardViewModel
    constructor(
        private val connectivityManager: ConnectivityManager,
        private val userRepository: UserRepository,
        private val homeRepository: HomeRepository,
        private val searchRepository: SearchRepository,
        private val favoritesRepository: FavoritesRepository,
    ) : ViewModel() {

    private val _dashboardState = MutableStateFlow(DashboardState())
    val dashboardState: StateFlow<DashboardState> = _dashboardState.asStateFlow()

    private val _dashboardPush = MutableStateFlow(DashboardPush())
    val dashboardPush: StateFlow<DashboardPush> = _dashboardPush.asStateFlow()

    init {
        // Each main screen counts as one launch of the app, which the home-creation push waits for.
        viewModelScope.launch {
            userRepository.incrementNumberOfAppLaunches()
            fetchDashboard()
        }
        // A dashboard that could not load offline is loaded again once the connection is back.
        viewModelScope.launch {
            // Every emitted value is checked, but a fetch starts only when connected and while
            // every section is still null.
            connectivityManager.observeConnectivity().collect { connected ->
                if (connected && !isLoaded()) fetchDashboard()
            }
        }
    }

    // True once any one section is non-null, even an empty list; the panel and eligibility fields
    // do not count. For example, alerts = emptyList() with everything else null counts as loaded,
    // so it is not fetched again on reconnect.
    private fun isLoaded(): Boolean = with(_dashboardState.value) {
        listOf(alerts, dreamHomes, reverseSearchHomes, fansHomes, newHomes, favoriteHomes).any { it != null }
    }

    fun fetchDashboard() {
        viewModelScope.launch {
            // With no signed-in user nothing is fetched and the state keeps its current values.
            val user = userRepository.getUserSuspending() ?: return@launch
            val homes = homeRepository.getHomes()
            // Eligibility and the panel are set before any section arrives. The same homes list is
            // later reused by pushOf.
            _dashboardState.update {
                it.copy(
                    isUserCollectionOrEligible = computeEligibility(homes) == Eligibility.ELIGIBLE,
                    fillingPanelAction = fillingPanelActionOf(user, homes),
                )
            }

            // The three loads below are child coroutines running concurrently. Each writes only
            // its own fields through update, so the order in which they finish does not matter.
            launch {
                // On an error alerts keep their previous value, which is null on a first load.
                val alerts = when (val result = searchRepository.fetchCurrentUserAlerts()) {
                    is Result.Success -> result.data.map { alert ->
                        AlertsModel(alert.id, alert.params, alert.status, alert.createdAt, alert.description)
                    }
                    is Result.Error -> return@launch
                }
                _dashboardState.update { it.copy(alerts = alerts) }
            }

            launch {
                // A non-success result leaves all four recommendation sections unchanged. A
                // success always sets all four, and a missing list becomes empty.
                val recommendations = (searchRepository.getDashboardRecommendations(user.id.toString()) as? Result.Success)?.data
                    ?: return@launch
                // Maps each search home with toSearchRequest; a null list gives an empty list.
                val homes: (List<SearchHome>?) -> List<HomeResponse> = { list -> list.orEmpty().map { it.toSearchRequest() } }
                _dashboardState.update {
                    it.copy(
                        dreamHomes = homes(recommendations.dreamHomes),
                        reverseSearchHomes = homes(recommendations.reverseSearchHomes),
                        fansHomes = homes(recommendations.fansHomes),
                        newHomes = homes(recommendations.newHomes),
                    )
                }
            }

            launch {
                // Takes only the first value the flow emits and then stops collecting. A
                // non-success result leaves favoriteHomes as it was.
                val favorites = favoritesRepository.fetchFavorites(0).first()
                if (favorites is Result.Success) {
                    _dashboardState.update { it.copy(favoriteHomes = favorites.data) }
                }
            }

            // Runs without waiting for the three children, so the push can appear before the
            // sections fill.
            _dashboardPush.value = pushOf(user, homes)
        }
    }

    /**
     * Suggests the first missing step: a home, its legal registration number where the place asks
     * for one, then completing it, then the profile, then the membership.
     */
    private fun fillingPanelActionOf(user: UserResponse, homes: List<Home>?): FillingPanelAction {
        // A null completion rate counts as 0, so such a home is treated as incomplete.
        val incompleteHome = homes?.map { it.homeData }?.firstOrNull { (it.completionRate ?: 0) < 100 }
        val profileCompletion = user.profil?.completionPercentage ?: 0
        val unregisteredHome = homes?.map { it.homeData }
            ?.firstOrNull { it.hasLegalRegistrationStarted() && it.legalRegistrationHomes.isNullOrEmpty() }
        // The order of cases sets priority. Example: homes at 100 and 60 percent with the profile
        // at 80 and no unregistered home gives CompleteHome(second home's id, 60) rather than
        // CompleteProfile(80).
        return when {
            // A null or empty home list always gives CreateHome, whatever the profile.
            homes.isNullOrEmpty() -> FillingPanelAction.CreateHome
            // The null check on homeId makes the !! hold. Only the first matching home is
            // examined, so if it has no id the next case is tried.
            unregisteredHome?.homeId != null -> FillingPanelAction.LegalRegistration(unregisteredHome.homeId!!)
            incompleteHome?.homeId != null ->
                FillingPanelAction.CompleteHome(incompleteHome.homeId!!, incompleteHome.completionRate ?: 0)
            profileCompletion < 100 -> FillingPanelAction.CompleteProfile(profileCompletion)
            user.hasNoSubscription() -> FillingPanelAction.TakeSubscription
            else -> FillingPanelAction.None
        }
    }

    /**
     * One push at a time, each until it is consumed: completing the surroundings of a home that
     * has none, creating a home from the second launch on, the collection experience for a
     * collection member.
     */
    private suspend fun pushOf(user: UserResponse, homes: List<Home>?): DashboardPush {
        // A home without an id yields null here, the same as having no match.
        val homeWithoutSurroundings = homes?.map { it.homeData }
            ?.firstOrNull { (it.feature?.surrounding ?: 0) == 0 }?.homeId
        // The first applicable case wins. Each repository check runs only when the condition
        // before its && holds; with no match the push keeps show false.
        return when {
            homeWithoutSurroundings != null && userRepository.showSurroundingsCompletionPopup() ->
                DashboardPush(show = true, type = DashboardPushType.HomeCompleteSurroundingsPush(homeWithoutSurroundings))
            homes.isNullOrEmpty() && userRepository.isHomeCreationPushEligibleForDisplay(user.id) ->
                DashboardPush(show = true, type = DashboardPushType.HomeCreationPush)
            user.isHeCollection == true && !userRepository.hasSeenCollectionPopup() ->
                DashboardPush(show = true, type = DashboardPushType.CollectionPopUp)
            else -> DashboardPush()
        }
    }

    /**
     * Hides the current push and remembers it was seen, so it is not shown again.
     */
    fun consumePush() {
        // The type is read before the push is cleared, so the matching seen flag is saved.
        val type = _dashboardPush.value.type
        // The push hides at once, before the save below finishes.
        _dashboardPush.value = DashboardPush()
        viewModelScope.launch {
            when (type) {
                is DashboardPushType.HomeCompleteSurroundingsPush -> userRepository.saveHasSeenSurroundings()
                DashboardPushType.HomeCreationPush -> userRepository.saveHasSeenHomeCreationPush()
                DashboardPushType.CollectionPopUp -> userRepository.saveHasSeenCollectionPopup()
                else -> Unit
            }
        }
    }

    /**
     * Marks the home as already contacted in every section that shows it.
     */
    fun updateHomeAlreadyContacted(homeId: Int?) {
        // A null id changes nothing.
        if (homeId == null) return
        // A matching home gets a new UserMeta holding only alreadyContacted = true, so any other
        // userMeta values are not carried over. A null section stays null.
        val contacted: (List<HomeResponse>?) -> List<HomeResponse>? = { homes ->
            homes?.map { home ->
                if (home.id == homeId) home.copy(userMeta = UserMeta(alreadyContacted = true)) else home
            }
        }
        // favoriteHomes keeps its other fields, but a null home list inside it becomes empty.
        _dashboardState.update {
            it.copy(
                dreamHomes = contacted(it.dreamHomes),
                reverseSearchHomes = contacted(it.reverseSearchHomes),
                fansHomes = contacted(it.fansHomes),
                newHomes = contacted(it.newHomes),
                favoriteHomes = it.favoriteHomes?.copy(homes = contacted(it.favoriteHomes.homes).orEmpty()),
            )
        }
    }
}
