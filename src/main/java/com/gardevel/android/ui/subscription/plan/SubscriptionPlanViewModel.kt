/*
 * Loads subscription plan prices and collection eligibility into one observable UI state, and
 * sends tracking events for the plan screen. Construction starts fetchSubscriptionPlans, which
 * runs loadState in viewModelScope and publishes Loading and then Success or Error into uiState.
 * loadState always fetches eligibility and the classic price, and fetches the collection price and
 * home image only for ELIGIBLE users. trackScreen waits for the running fetch before it reads the
 * state, while the other tracking and selection methods read whatever state is current and do
 * nothing unless it is Success.
 */
package com.gardevel.android.ui.subscription.plan

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.core.data.errors.models.StandardError
import app.result.Result
import user.repository.UserRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import subscription.PlanOption
import app.home2.Eligibility
import subscription.repository.SubscriptionRepository
import tracking.TrackingManager
import repository2.HomeRepository
import kotlinx.coroutines.Job

class SubscriptionPlanViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : BaseViewModel(trackingManager) {

    /**
     * Stays null until the first launched fetch sets Loading; consumers must handle null as well
     * as the three Resource cases.
     */
    private val _uiState =
        MutableStateFlow<Resource<SubscriptionPlanUiState>?>(null)
    val uiState: StateFlow<Resource<SubscriptionPlanUiState>?> = _uiState

    /**
     * Holds the job from the latest fetchSubscriptionPlans call so trackScreen can wait for it;
     * each call replaces the reference.
     */
    private var job: Job? = null

    /**
     * Returns the first repository Error it meets, so one failed price request fails the whole
     * screen state.
     */
    private suspend fun loadState(): Result<SubscriptionPlanUiState, StandardError> = coroutineScope {
        val collectionStatusDeferred = async { homeRepository.getCollectionStatus() }
        val classicPlanDeferred = async { subscriptionRepository.fetchClassicSubscriptionPrice() }

        val collectionStatus = collectionStatusDeferred.await()
        val classicPlanResult = classicPlanDeferred.await()
        // The classic price error is returned before guest points are read, so a failure skips
        // that lookup.
        if (classicPlanResult is Result.Error) return@coroutineScope classicPlanResult
        val collectedCount = userRepository.getGuestPointsValues().guestPoints

        // NOT_ELIGIBLE and NEUTRAL users get a state without the collection price or image; those
        // fields keep the data class defaults.
        if (collectionStatus != Eligibility.ELIGIBLE) {
            val classicPlan = (classicPlanResult as Result.Success).data
            return@coroutineScope Result.Success(
                SubscriptionPlanUiState(
                    classicPlanPrice = classicPlan,
                    firstClassicSubscriptionGpReward = collectedCount,
                    collectionStatus = collectionStatus
                )
            )
        }

        // This second parallel pair starts only after eligibility is known to be ELIGIBLE.
        val collectionPlanDeferred = async { subscriptionRepository.fetchCollectionSubscriptionPrice() }
        val collectionHomeImageDeferred = async { homeRepository.getCollectionHomeImage() }

        val collectionPlanResult = collectionPlanDeferred.await()
        // Returning here still leaves coroutineScope waiting for the image child to finish before
        // the error reaches the caller.
        if (collectionPlanResult is Result.Error) return@coroutineScope collectionPlanResult
        val classicPlan = (classicPlanResult as Result.Success).data
        val collectionPlan = (collectionPlanResult as Result.Success).data
        val collectionHomeImage = collectionHomeImageDeferred.await()

        return@coroutineScope Result.Success(
            SubscriptionPlanUiState(
                classicPlanPrice = classicPlan,
                collectionPlanPrice = collectionPlan,
                firstClassicSubscriptionGpReward = collectedCount,
                collectionStatus = collectionStatus,
                collectionHomeImage = collectionHomeImage
            )
        )
    }

    fun fetchSubscriptionPlans() {
        job = viewModelScope.launch {
            _uiState.value = Resource.Loading()
            when (val result = loadState()) {
                is Result.Success -> {
                    _uiState.value = Resource.Success(result.data)
                }
                is Result.Error -> {
                    // A missing localized message is logged as an empty string.
                    Log.e(SubscriptionPlanViewModel::class.java.name, result.exception.localizedMessage ?: "")
                    // The repository error is mapped to a UI error through retrieveError from
                    // BaseViewModel.
                    _uiState.value = Resource.Error((retrieveError(result.exception)))
                }
            }
        }
    }

    fun sendMyPlanViewedIterableEvent() {
        viewModelScope.launch {
            trackBusinessEvent("MyPlanPageViewed")
        }
    }

    fun trackCollectionPush() {
        trackUxEvent("myplan_neutral_cta_learn_more_click")
    }



    fun trackScreen() {
        viewModelScope.launch {
            // Joining means a screen event fired during loading is still tracked once data
            // arrives; if the fetch ends in Error, no screen event is sent.
            if (job?.isCompleted == false) job?.join()
            val resource = _uiState.value
            if (resource is Resource.Success) {
                val collectionStatus = resource.data.collectionStatus
                val eventName = when (collectionStatus) {
                    // ELIGIBLE users produce an empty tag rather than skipping the call.
                    Eligibility.ELIGIBLE -> ""
                    Eligibility.NOT_ELIGIBLE -> "myplan_not_eligible_subscribe_click"
                    Eligibility.NEUTRAL -> "myplan_neutral_subscribe_click"
                }
                trackUxScreen(
                    tag = eventName,
                    className = SubscriptionPlanFragment::class.java.name
                )
            }
        }
    }

    fun trackSubscribeCta() {
        viewModelScope.launch {
            // Unlike trackScreen, this does not wait for a fetch, so a tap during loading sends no
            // events.
            val resource = _uiState.value
            if (resource is Resource.Success) {
                val collectionStatus = resource.data.collectionStatus
                val eventName = when (collectionStatus) {
                    Eligibility.ELIGIBLE -> ""
                    Eligibility.NOT_ELIGIBLE -> "myplan_not_eligible_subscribe_click"
                    Eligibility.NEUTRAL -> "myplan_neutral_subscribe_click"
                }
                trackUxEvent(
                    tag = eventName
                )
                // The payment page event is sent for every status, ELIGIBLE included.
                trackBusinessEvent("ViewedPaymentPage") {
                    put("pageName", "subscription/payment")
                }
            }
        }
    }

    /**
     * true selects COLLECTION and false selects CLASSIC; the call is ignored while the state is
     * null, Loading or Error.
     */
    fun updateOptionSelected(isCollectionSelected: Boolean) {
        viewModelScope.launch {
            when (val resource = _uiState.value) {
                is Resource.Success<SubscriptionPlanUiState> -> {
                    resource.data?.let {
                        _uiState.value = Resource.Success(
                            it.copy(
                                selectedPlan = if (isCollectionSelected) {
                                    PlanOption.COLLECTION
                                } else PlanOption.CLASSIC
                            )
                        )
                    }
                }
                else -> return@launch
            }
        }
    }

    /**
     * Placed after the property declarations so _uiState and job are already initialized when the
     * fetch starts.
     */
    init {
        fetchSubscriptionPlans()
    }
}
