/*
 * Holds the state of the subscription screen and fills it from the user, subscription, payment,
 * exchange and home repositories. Each user emission is compared with the previous one, and a
 * change in either subscription flag triggers a reload. A user who has never subscribed gets the
 * purchasable plans; any other user gets the current subscription. Both paths, and plan selection,
 * overwrite one shared summary state with a price, currency and plan type. The payment-method
 * listener starts only after a subscription has loaded successfully.
 */
package com.gardevel.android.components.subscription

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.subscription.model.SubscriptionSummaryUiState
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.core.data.errors.models.StandardError
import app.home2.Eligibility
import app.home2.computeEligibility
import repository.ExchangeRepository
import repository2.HomeRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import dates.collectSuccess
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import payment.repository.PaymentRepository
import app.result.Result
import subscription.repository.SubscriptionRepository
import subscription.PlanType
import user.repository.UserRepository
import app.user.UserResponse

class SubscriptionViewModel(
  private val paymentRepository: PaymentRepository,
  private val userRepository: UserRepository,
  private val subscriptionRepository: SubscriptionRepository,
  private val exchangeRepository: ExchangeRepository,
  private val homeRepository: HomeRepository,
) : ViewModel() {

  /**
   * Moves from None to Loading, then to Success or Error in fetchSubscription; toggleAutoRenew and
   * the payment listener change it through the update helper.
   */
  private val _subscriptionUiState = MutableStateFlow<Resource<SubscriptionUiState>>(Resource.None())
  val subscriptionUiState: StateFlow<Resource<SubscriptionUiState>> = _subscriptionUiState.asStateFlow()

  /**
   * Loaded only by fetchAvailablePlans; updatePlanSelected changes only its selected plan.
   */
  private val _availablePlans = MutableStateFlow<Resource<SubscriptionPlanUiState>>(Resource.None())
  val availablePlans = _availablePlans.asStateFlow()

  private val _subscriptionSummaryUiState = MutableStateFlow(SubscriptionSummaryUiState())
  val subscriptionSummaryUiState: StateFlow<SubscriptionSummaryUiState> =
    _subscriptionSummaryUiState.asStateFlow()

  private val _conversationId = MutableStateFlow<Int?>(null)
  val conversationId: StateFlow<Int?> = _conversationId.asStateFlow()

  /**
   * The last user seen; it is used to detect subscription changes and to back
   * hasNeverTakenTheSubscription.
   */
  private val _currentUser = MutableStateFlow<UserResponse?>(null)

  init {
    viewModelScope.launch {
      // On the first emission the previous user is null, so the comparison differs from any
      // non-null flag and the initial load runs.
      userRepository.observeUser().collectSuccess { user ->
        val hasSubscriptionStateChanged = (_currentUser.value?.isSubscribed !=
          user.isSubscribed) || (_currentUser.value?.isHeCollection !=
          user.isHeCollection)
        // Stored before branching, because hasNeverTakenTheSubscription reads this value and must
        // see the new user.
        _currentUser.emit(user)

        if (hasSubscriptionStateChanged) {
          if (hasNeverTakenTheSubscription) {
            fetchAvailablePlans()
          } else {
            fetchSubscription()
          }
        }
      }
    }
  }

  /**
   * Classic price and eligibility are fetched concurrently. A classic-price error is returned as
   * is. An ineligible home yields a classic-only state. Otherwise the collection price and image
   * are fetched concurrently. Because coroutineScope waits for its children, returning a
   * collection-price error still waits for the image request to finish.
   */
  private suspend fun loadAvailablePlans(): Result<SubscriptionPlanUiState, StandardError> = coroutineScope {
    val classicDeferred = async { subscriptionRepository.fetchClassicSubscriptionPrice() }
    val collectionStatusDeferred = async { homeRepository.fetchHomeDetails().computeEligibility() }

    val classicResult = classicDeferred.await()
    val isCollectionAllowed = collectionStatusDeferred.await()

    when (classicResult) {
      is Result.Error -> return@coroutineScope classicResult
      is Result.Success -> {
        // Guest points are read only after the classic price succeeds, so a price error skips this
        // call.
        val guestPoints = userRepository.getGuestPointsValues().guestPoints
        if (isCollectionAllowed != Eligibility.ELIGIBLE) {
          return@coroutineScope Result.Success(
            SubscriptionPlanUiState(
              classicPlanPrice = classicResult.data,
              firstClassicSubscriptionGpReward = guestPoints,
              collectionStatus = isCollectionAllowed,
            ),
          )
        }

        val collectionDeferred = async { subscriptionRepository.fetchCollectionSubscriptionPrice() }
        val heCollectionImageDeferred = async { homeRepository.fetchCollectionHomeImage() }

        val result = collectionDeferred.await()

        return@coroutineScope when (result) {
          is Result.Error -> result
          is Result.Success -> {
            val heCollectionImage = heCollectionImageDeferred.await();

            return@coroutineScope Result.Success(
              SubscriptionPlanUiState(
                classicPlanPrice = classicResult.data,
                collectionPlanPrice = result.data,
                firstClassicSubscriptionGpReward = guestPoints,
                collectionStatus = isCollectionAllowed,
                collectionHomeImage = heCollectionImage,
              ),
            )
          }

        }
      }
    }
  }

  private fun fetchAvailablePlans() {
    viewModelScope.launch {
      // Loading is set first so the UI shows progress while both fetches run.
      _availablePlans.value = Resource.Loading()

      when (val result = loadAvailablePlans()) {
        is Result.Success -> {
          _availablePlans.value = Resource.Success(result.data)
          // The summary follows the plan chosen by the plans state's own default selection.
          _subscriptionSummaryUiState.value =
            SubscriptionSummaryUiState(
              price = result.data.selectedPlanPrice().amount,
              currency = result.data.selectedPlanPrice().currency,
              subscriptionType = result.data.selectedPlan,
            )
        }

        is Result.Error -> {
          Log.e(SubscriptionViewModel::class.java.name, result.exception.localizedMessage ?: "")
          _availablePlans.value = Resource.Error(errorUi = result.exception.toErrorUi())
        }
      }
    }
  }

  private fun listenToPaymentMethodsUpdates() {
    viewModelScope.launch {
      // Each emission picks the first method flagged as default, or null if none is flagged.
      paymentRepository.getPaymentMethodsUpdates().collectSuccess { paymentMethods ->
        val defaultMethod = paymentMethods.firstOrNull { it.isDefault }

        // When the subscription state is not Success, the right side is null, so only a non-null
        // default id triggers an update.
        if (defaultMethod?.id !=
          ((subscriptionUiState.value as? Resource.Success)?.data?.defaultPaymentMethodId)
        ) {
          _subscriptionUiState.update(
            defaultPaymentMethod = defaultMethod,
          )
        }
      }
    }
  }

  /**
   * Five lookups start at once in viewModelScope. A subscription error returns early without
   * awaiting the other four, which keep running in that scope. Failures of the payment and
   * exchange lookups turn into null instead of failing the load.
   */
  private suspend fun loadSubscriptionState(): Result<SubscriptionUiState, StandardError> {
    val defaultPaymentMethodDeferred = viewModelScope.async {
      when (val state = paymentRepository.getPaymentMethods().firstOrNull()) {
        is Result.Success -> state.data?.firstOrNull {
          it.isDefault
        }

        else -> null
      }
    }

    val hasSubscriptionDeferred = viewModelScope.async {
      // A missing user counts as not subscribed, which later marks the subscription as expired.
      userRepository.getUserSuspending()?.isSubscribed ?: false
    }

    val nextSubscriptionDeferred = viewModelScope.async {
      subscriptionRepository.fetchSubscription()
    }

    val exchangeRestrictionDeferred = viewModelScope.async {
      when (val state = exchangeRepository.getExchangeSummary()) {
        is Result.Success -> state.data
        else -> null
      }
    }

    val collectionStatusDeferred = viewModelScope.async {
      homeRepository.fetchHomeDetails().computeEligibility()
    }

    val subscriptionResult = nextSubscriptionDeferred.await()
    val isCollectionAllowed = collectionStatusDeferred.await()

    val subscription = when (subscriptionResult) {
      is Result.Error -> return subscriptionResult
      is Result.Success -> subscriptionResult.data
    }

    val defaultPaymentMethod = defaultPaymentMethodDeferred.await()
    val exchangeRestriction = exchangeRestrictionDeferred.await()
    val hasBlockedExchange = exchangeRestriction?.hasPostExpiredSubscriptionExchange ?: false
    val hasExpiredSubscription = !hasSubscriptionDeferred.await()


    // && binds tighter than ||. The early return covers two cases: an ineligible home with a
    // non-collection plan, or a collection plan that has not expired. Only an eligible classic
    // plan, or an expired collection plan, goes on to fetch an alternative price.
    if (isCollectionAllowed != Eligibility.ELIGIBLE &&
      subscription.planType != PlanType.COLLECTION || (subscription.planType == PlanType.COLLECTION && !hasExpiredSubscription) ) {
      return Result.Success(
        SubscriptionUiState(
          subscription = subscription,
          defaultPaymentMethod = defaultPaymentMethod,
          hasExchangeRestrictions = hasBlockedExchange,
          isSubscriptionExpired = hasExpiredSubscription,
        ),
      )
    }

    // Each plan fetches the other plan's price. For example, a classic subscriber sees the
    // collection price. A failed fetch leaves alternativePlanPrice null instead of failing the
    // whole state.
    val price = when (subscription.planType) {
      PlanType.CLASSIC -> when (val result = subscriptionRepository.fetchCollectionSubscriptionPrice()) {
        is Result.Error -> null
        is Result.Success -> result.data
      }

      PlanType.COLLECTION -> when (val result = subscriptionRepository.fetchClassicSubscriptionPrice()) {
        is Result.Error -> null
        is Result.Success -> result.data
      }
    }

    return Result.Success(
      SubscriptionUiState(
        subscription = subscription,
        defaultPaymentMethod = defaultPaymentMethod,
        hasExchangeRestrictions = hasBlockedExchange,
        isSubscriptionExpired = hasExpiredSubscription,
        alternativePlanPrice = price,
      ),
    )
  }

  /**
   * Called from init on a subscription change and callable from outside to reload.
   */
  fun fetchSubscription() {
    viewModelScope.launch {
      _subscriptionUiState.value = Resource.Loading()

      when (val state = loadSubscriptionState()) {
        is Result.Success -> {
          _subscriptionUiState.value = Resource.Success(state.data)
          // The summary shows the current subscription's renew price and plan type.
          _subscriptionSummaryUiState.value =
            SubscriptionSummaryUiState(
              price = state.data.subscription.renewPrice.amount,
              currency = state.data.subscription.renewPrice.currency,
              subscriptionType = state.data.subscription.planType,
            )
          // Runs on each successful load, so every reload launches another collector.
          listenToPaymentMethodsUpdates()
        }

        is Result.Error -> {
          _subscriptionUiState.value = Resource.Error(state.exception.toErrorUi())
        }
      }
    }
  }

  /**
   * False while no user has been received, so init then goes on to fetchSubscription.
   */
  val hasNeverTakenTheSubscription: Boolean
    get() = _currentUser.value?.hasNoSubscription() ?: false

  // Toggle auto renew in a non-blocking way
  fun toggleAutoRenew(activate: Boolean) {
    viewModelScope.launch {
      // Only the button being pressed shows loading. Activating sets the on flag true and the off
      // flag false.
      _subscriptionUiState.update(
        isAutoRenewOnLoading = activate,
        isAutoRenewOffLoading = !activate,
      )

      when (val state = subscriptionRepository.updateSubscription(activate)) {
        is Result.Success -> {
          // The user is refreshed before the loading flags are cleared, so the spinner stays up
          // until the refresh returns.
          userRepository.refreshUser()
          _subscriptionUiState.update(
            isAutoRenewOffLoading = false,
            isAutoRenewOnLoading = false,
            isAutoRenewActivated = activate,
            event = if (!activate) {
              // The cancellation dismissal event is sent only when auto renew is turned off.
              SubscriptionUiEvent.DismissAutoRenewCancellation
            } else {
              null
            },
          )
        }

        is Result.Error -> {
          // On failure the previous isAutoRenewActivated is kept and an error event is raised.
          _subscriptionUiState.update(
            isAutoRenewOffLoading = false,
            isAutoRenewOnLoading = false,
            event = SubscriptionUiEvent.ShowError(state.exception.toErrorUi()),
          )
        }
      }
    }
  }

  /**
   * Both states are handled in turn. When both hold Success, the subscription block runs second
   * and overwrites the summary, provided a renew price exists for the chosen plan.
   */
  fun updatePlanSelected(isCollectionSelected: Boolean) {
    viewModelScope.launch {
      val selectedPlan = if (isCollectionSelected) {
        PlanType.COLLECTION
      } else {
        PlanType.CLASSIC
      }

      // A plans state that is not Success is left untouched.
      when (val data = (_availablePlans.value as? Resource.Success)?.data) {
        null -> {}
        else -> {
          val state = data.copy(
            selectedPlan = selectedPlan,
          )

          // The copy keeps the loaded prices and changes only the selection, so the summary reads
          // the matching plan's price.
          _availablePlans.value = Resource.Success(state)
          _subscriptionSummaryUiState.value =
            SubscriptionSummaryUiState(
              price = state.selectedPlanPrice().amount,
              currency = state.selectedPlanPrice().currency,
              subscriptionType = state.selectedPlan,
            )
        }
      }

      when (val data = (_subscriptionUiState.value as? Resource.Success)?.data) {
        null -> {}
        else -> {
          // A null price for the chosen plan leaves the summary set by the block above, or its
          // earlier value.
          data.getRenewPriceBySubscriptionType(selectedPlan)?.let { price ->
            _subscriptionSummaryUiState.value =
              SubscriptionSummaryUiState(
                price = price.amount,
                currency = price.currency,
                subscriptionType = selectedPlan,
              )
          }
        }
      }
    }
  }
}
