/*
 * Holds the state of an exchange-details screen for a single conversation and changes it through
 * coroutines in viewModelScope, with each piece of state in a private MutableStateFlow exposed
 * read-only. fetchConversation loads the conversation and the current user into the main details
 * state, and most other methods read the conversation, interlocutor and user id back from that
 * state, so it has to run before them. Exchange actions, deposit and guest-point changes go
 * through ExchangeRepository and then reload the conversation, so the screen shows data from the
 * server. Ratings, cancellation reasons, abuse reports and support-request drafts each keep their
 * own flow, filled by the matching setter methods.
 */
package com.gardevel.android.components.messaging.exchanges

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.CancellationReason
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.core.data.errors.models.StandardError
import app.conversation.ConversationEntry
import conversation.repository.ConversationRepository
import exchange.ContactSupportRequest
import exchange.ExchangeResponse
import repository.ExchangeRepository
import repository2.HomeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import app.result.Result
import app.user.UserResponse
import user.repository.UserRepository
import dates.DateFormatter
import dates.collectNewSuccess
import java.time.LocalDate
import java.util.Locale

/**
 * Repositories arrive through the constructor, and every field below starts with an empty or
 * default value until a fetch or setter replaces it.
 */
class ExchangeDetailsViewModel(
  internal val userRepository: UserRepository,
  private val exchangeRepository: ExchangeRepository,
  internal val homeRepository: HomeRepository,
  private val conversationRepository: ConversationRepository,
) : ViewModel() {
  /**
   * Main screen state, holding the conversation, the current user's id, locale and currency, the
   * interlocutor and the subscription flags. It is internal rather than private, so other code in
   * the module can also write to it.
   */
  internal val _exchangeDetailsState = MutableStateFlow(ExchangeDetailsState())
  val exchangeDetailsState = _exchangeDetailsState.asStateFlow()

  /**
   * Home lists used to pick homes for an exchange, filled only by fetchExchangesHomeDetails.
   */
  private val _exchangeDetailsHomesState = MutableStateFlow(ExchangeDetailsHomesState())
  val exchangeDetailsHomesState = _exchangeDetailsHomesState.asStateFlow()

  /**
   * Starts as None, and only updateExchangeDetailsAction replaces it.
   */
  private val _exchangeDetailsAction: MutableStateFlow<ExchangeDetailsAction> =
    MutableStateFlow(ExchangeDetailsAction.None)
  val exchangeDetailsAction = _exchangeDetailsAction.asStateFlow()

  private val _exchangeConfirmationEvent: MutableStateFlow<ExchangeDetailsConfirmationEvent> =
    MutableStateFlow(ExchangeDetailsConfirmationEvent.None)
  val exchangeConfirmationEvent = _exchangeConfirmationEvent.asStateFlow()

  val calendarState = CalendarState()

  /**
   * Null until the first deposit or guest-point call, then always carries the action that was last
   * requested.
   */
  private val _exchangeDetailDepositState: MutableStateFlow<ExchangeDetailsDepositState?> =
    MutableStateFlow(null)
  val exchangeDetailDepositState = _exchangeDetailDepositState.asStateFlow()

  /**
   * Placeholder with id 0 and an empty name until the user picks a reason. Its name is sent as the
   * free-text reason in cancelExchange and copied into the support request message.
   */
  private val _selectedCancelReason =
    MutableStateFlow(
      CancellationReasonsData(id = 0, name = "", content = 0),
    )
  val selectedCancelReason = _selectedCancelReason.asStateFlow()

  /**
   * Empty until fetchCancellationReason succeeds. A failed fetch leaves the previous list in
   * place.
   */
  private val _cancelReasonsList: MutableStateFlow<List<CancellationReasonsData>> =
    MutableStateFlow(emptyList())
  val cancelReasonsList = _cancelReasonsList.asStateFlow()

  private val _reportConversationAbuseReason = MutableStateFlow("")
  val reportConversationAbuseReason = _reportConversationAbuseReason.asStateFlow()

  /**
   * Null before any report, then Loading, Success or Error for the current report;
   * resetReportConversationAbuse sets it back to None.
   */
  private val _reportConversationAbuse: MutableStateFlow<Resource<Unit>?> = MutableStateFlow(null)
  val reportConversationAbuse = _reportConversationAbuse.asStateFlow()

  /**
   * Set only by showExchangeDetailTabs.
   */
  private val _isComingFromMyExchange = MutableStateFlow(false)
  val isComingFromMyExchange = _isComingFromMyExchange.asStateFlow()

  //  Rating related
  private val _exchangeRateData: MutableStateFlow<ExchangeDetailsRateData> =
    MutableStateFlow(ExchangeDetailsRateData.None)
  /**
   * Switches between the host, guest and reciprocal rating forms; initRateExchangeState chooses
   * the form and the rate setters fill it in.
   */
  val exchangeRateData = _exchangeRateData.asStateFlow()

  /**
   * Draft support request for a cancellation. It starts with empty fields and the device language,
   * and updateContactRequest and updateSelectedCancelledReason overwrite it.
   */
  private val _contactRequest =
    MutableStateFlow(
      ContactSupportRequest(
        email = "",
        subject = "",
        locale = Locale.getDefault().language,
        message = "",
        status = "",
        priority = "",
        tags = emptyList(),
        extraInformations = emptyList(),
      ),
    )

  /**
   * Reads the current flow value on every access, so the getters below always reflect the latest
   * emitted state.
   */
  private val exchangeDetailState: ExchangeDetailsState
    get() = _exchangeDetailsState.value

  /**
   * Null until fetchConversation emits a loaded conversation. Every method that needs a
   * conversation id goes through this getter.
   */
  val conversation: ConversationEntry?
    get() = _exchangeDetailsState.value.conversation

  val interlocutor: UserResponse?
    get() = exchangeDetailState.interlocutor

  fun currentUserCurrency(): String? = exchangeDetailState.currentUserCurrency

  fun currentUserId(): Int? = exchangeDetailState.currentUserId

  /**
   * Only asks the repository to refresh the user. Any new user value reaches this screen through
   * listenToUserUpdates.
   */
  fun refreshUser() {
    viewModelScope.launch {
      userRepository.refreshUser()
    }
  }

  /**
   * Each new successful user value recomputes only the subscription info, keeping the other state
   * fields through copy. The conversation is read at each emission, so the latest loaded one is
   * used. Each call starts another collector.
   */
  private fun listenToUserUpdates() {
    viewModelScope.launch {
      userRepository.observeUser().collectNewSuccess { user ->
        _exchangeDetailsState.value =
          exchangeDetailState.copy(
            currentUserSubscriptionInfo =
              getCurrentUserSubscriptionInfo(
                userResource = user,
                conversationEntry = conversation,
              ),
          )
      }
    }
  }

  /**
   * Sets loading, then sends the selected reason's name as the free-text reason. If no reason was
   * chosen, that is the empty default name.
   */
  private suspend fun cancelExchange(
    conversationId: Int,
    cancellationReason: CancellationReason,
  ): Result<List<ExchangeResponse>, StandardError> {
    _exchangeDetailsState.update(isLoading = true)
    val reason = _selectedCancelReason.value.name
    return exchangeRepository.cancelExchange(
      conversationId = conversationId,
      cancellationReason = cancellationReason,
      reason = reason,
    )
  }

  /**
   * Stores the tapped day in the shared calendar state.
   */
  fun onDaySelected(daySelected: LocalDate) {
    viewModelScope.launch {
      calendarState.selectedDay = daySelected
    }
  }

  /**
   * Runs one exchange action against the repository. A success reloads the conversation through
   * handleActionResult, and a failure clears loading and stores a mapped error.
   */
  @Suppress("CyclomaticComplexMethod")
  fun processExchange(action: ExchangeDetailsAction) {
    viewModelScope.launch {
      // Loading is set before the branch, so actions that make no network call also show it
      // briefly.
      _exchangeDetailsState.update(isLoading = true)
      val result =
        when (action) {
          is ExchangeDetailsAction.Approve ->
            exchangeRepository.approveExchange(action.conversationEntry.id!!)
          is ExchangeDetailsAction.Cancel ->
            exchangeRepository.cancelExchange(
              conversationId = action.conversationEntry.id!!,
              cancellationReason = CancellationReason(),
            )
          is ExchangeDetailsAction.Update ->
            exchangeRepository.updateExchange(action.exchangeRequest, action.exchangeId)
          is ExchangeDetailsAction.Finalize ->
            exchangeRepository.finalizeExchange(action.conversationEntry.id!!)
          is ExchangeDetailsAction.TransformReciprocal ->
            exchangeRepository.transformReciprocalExchange(
              conversationId = action.conversationEntry.id!!,
              homeId = action.homeId,
            )

          is ExchangeDetailsAction.CancelReciprocal -> {
            // A reciprocal cancel needs both ids. Without exchangeId it fails locally, with no
            // repository call, and takes the error path.
            if (null != action.exchangeId) {
              exchangeRepository.cancelReciprocalExchange(
                conversationId = action.conversationEntry.id!!,
                exchangeId = action.exchangeId,
              )
            } else {
              Result.Error(Exception("Exchange is not reciprocal or exchange id is null"))
            }
          }

          // None and ModificationExchange succeed with an empty list and no call, so they still
          // lead to a conversation reload.
          ExchangeDetailsAction.None -> Result.Success(emptyList())
          is ExchangeDetailsAction.CancelWhenFinished ->
            cancelExchange(
              conversationId = action.conversationId,
              cancellationReason = action.cancellationReason,
            )

          ExchangeDetailsAction.ModificationExchange -> Result.Success(emptyList())
        }
      // Only success or failure matters here; the returned exchange list itself is not used.
      when (result) {
        is Result.Success -> {
          handleActionResult()
        }

        is Result.Error -> {
          // The message falls back to an empty string because Log.e does not accept a null
          // message.
          Log.e(
            ExchangeDetailsViewModel::class.java.name,
            result.exception.localizedMessage ?: "",
          )
          _exchangeDetailsState.update(
            isLoading = false,
            error = result.exception.toErrorUi(),
          )
        }
      }
    }
  }

  /**
   * Rating the guest is done from the host's side, so the three guest scores go into the host
   * form.
   */
  fun rateTheGuest(
    cleanliness: Int? = null,
    trustworthiness: Int? = null,
    politeness: Int? = null,
  ) {
    viewModelScope.launch {
      _exchangeRateData.updateAsHost(
        politeness = politeness,
        trustworthiness = trustworthiness,
        cleanliness = cleanliness,
      )
    }
  }

  /**
   * Rating the host is done from the guest's side, so these scores fill the guest form.
   */
  fun rateTheHost(
    cleanliness: Int? = null,
    accordance: Int? = null,
    communication: Int? = null,
  ) {
    viewModelScope.launch {
      _exchangeRateData.updateAsGuest(
        accordance = accordance,
        communication = communication,
        cleanliness = cleanliness,
      )
    }
  }

  /**
   * A null commentary is stored as an empty string.
   */
  fun putCommentary(commentary: String?) {
    viewModelScope.launch {
      _exchangeRateData.updateCommentary(commentary = commentary ?: "")
    }
  }

  /**
   * Same null-to-empty rule as putCommentary, for the separate platform comment.
   */
  fun putPlatformCommentary(commentary: String?) {
    viewModelScope.launch {
      _exchangeRateData.updatePlatformCommentary(platformCommentary = commentary ?: "")
    }
  }

  /**
   * Sends the rating form that is currently filled in and ends loading, keeping an error if one of
   * the two requests fails.
   */
  fun rateExchange() {
    viewModelScope.launch {
      // The form is captured before the loading flag is set, so the request uses the data as it
      // was when this method was called.
      val exchangeRate = _exchangeRateData.value
      _exchangeRateData.update(isLoading = true)
      val (rateExchangeResult, postPlatformExchangeRatingResult) =
        supervisorScope {
          rateExchangeResult(exchangeRate)
        }

      // The pair holds the user rating and the home rating; one that was not sent is null. The
      // operation counts as done when a rating succeeded and none failed; otherwise an error
      // surfaces, and the user rating's error wins over the home one.
      if (
        (rateExchangeResult is Result.Success || postPlatformExchangeRatingResult is Result.Success) &&
        rateExchangeResult !is Result.Error &&
        postPlatformExchangeRatingResult !is Result.Error
      ) {
        _exchangeRateData.update(isLoading = false)
      } else if (rateExchangeResult is Result.Error) {
        _exchangeRateData.update(
          isLoading = false,
          errorUi = rateExchangeResult.exception.toErrorUi(),
        )
      } else if (postPlatformExchangeRatingResult is Result.Error) {
        _exchangeRateData.update(
          isLoading = false,
          errorUi = postPlatformExchangeRatingResult.exception.toErrorUi(),
        )
      }
    }
  }

  /**
   * Refetches the conversation after an exchange action so the state matches the server. If there
   * is no conversation id, it takes the error path with no request.
   */
  private suspend fun handleActionResult() {
    val conversationResponse =
      conversation?.id?.let { conversationRepository.getConversationById(it) }
        ?: Result.Error(Exception("ConversationId is null"))
    when (conversationResponse) {
      is Result.Success -> {
        // The user is fetched in this coroutine before the emit, so the user values and the
        // conversation go into one state object.
        val user = userRepository.getUserSuspending()
        viewModelScope.launch {
          val conversationEntry: ConversationEntry? =
            conversationResponse.data.data?.conversation
          // Builds a fresh ExchangeDetailsState instead of copying, so any field not passed here,
          // including a previous error, goes back to its default.
          _exchangeDetailsState.emit(
            ExchangeDetailsState(
              conversation = conversationEntry,
              currentUserId = user?.id,
              currentUserLocale = user?.locale,
              currentUserCurrency = user?.currencyStr,
              interlocutor = conversationEntry?.interlocutor,
              currentUserSubscriptionInfo =
                getCurrentUserSubscriptionInfo(
                  userResource = user,
                  conversationEntry = conversationEntry,
                ),
            ),
          )
        }
      }

      is Result.Error -> {
        Log.e(
          ExchangeDetailsViewModel::class.java.name,
          conversationResponse.exception.localizedMessage ?: "",
        )
        // On failure the previous conversation stays and only loading is cleared.
        _exchangeDetailsState.update(isLoading = false)
      }
    }
  }

  /**
   * Loads a conversation into the main state and starts listening for user changes. The id goes to
   * the Crashlytics log first, so later crash reports include it.
   */
  fun fetchConversation(conversationId: Int?) {
    FirebaseCrashlytics
      .getInstance()
      .log("ConversationId: $conversationId")
    viewModelScope.launch {
      // Resets to a default state first, so a conversation shown earlier is not displayed while
      // the new one loads.
      _exchangeDetailsState.emit(ExchangeDetailsState())
      if (conversationId == null) {
        Log.e(
          ExchangeDetailsViewModel::class.java.name,
          "ConversationId is null",
        )
        _exchangeDetailsState.update(
          isLoading = false,
          error = "error.standard.message".toErrorUi(),
        )
        return@launch
      }
      val conversationResult = conversationRepository.getConversationById(conversationId)
      when (conversationResult) {
        is Result.Success -> {
          val conversationEntry: ConversationEntry? =
            conversationResult.data.data?.conversation
          // A successful response without a conversation is treated as a missing conversation and
          // not as a network error. Listening for user updates starts anyway.
          if (conversationEntry == null) {
            _exchangeDetailsState.update(
              isLoading = false,
              error = "app.msg.inexistent".toErrorUi(),
            )
            listenToUserUpdates()
            return@launch
          }
          val userResource = userRepository.getUserSuspending()
          // Sorts each exchange's home images by their order field and leaves everything else
          // unchanged. For example, images with order 2, 0 and 1 are stored as 0, 1, 2. A null
          // exchange list stays null.
          val sortedExchanges =
            conversationEntry.exchanges?.map {
              it.copy(
                home = it.home?.copy(images = it.home?.images?.sortedBy { image -> image.order }),
              )
            }
          val updatedConversationEntry = conversationEntry.copy(exchanges = sortedExchanges)

          _exchangeDetailsState.emit(
            ExchangeDetailsState(
              conversation = updatedConversationEntry,
              currentUserId = userResource?.id,
              currentUserLocale = userResource?.locale,
              currentUserCurrency = userResource?.currencyStr,
              interlocutor = conversationEntry.interlocutor,
              currentUserSubscriptionInfo =
                getCurrentUserSubscriptionInfo(
                  userResource = userResource,
                  conversationEntry = conversationEntry,
                ),
            ),
          )
          // Starts after the emit, so the first recomputation from a user update already sees the
          // new conversation.
          listenToUserUpdates()
        }

        is Result.Error -> {
          _exchangeDetailsState.update(
            isLoading = false,
            error = ErrorUiMapper.defaultError,
          )
          Log.e(
            ExchangeDetailsViewModel::class.java.name,
            conversationResult.exception.localizedMessage ?: "",
          )
        }
      }
    }
  }

  /**
   * Loads the current user's homes and the interlocutor's homes with the same status filter, along
   * with the homes already used in exchanges. Any failure leaves an empty state.
   */
  fun fetchExchangesHomeDetails() {
    // The exchange list is captured before launching, while the interlocutor is read later inside
    // the coroutine.
    val exchanges = conversation?.exchanges
    viewModelScope.launch {
      // This lookup is outside the try block, so an exception thrown here is not caught by the
      // handler below.
      val homes =
        homeRepository
          .getHomes()
          ?.map { it.homeData }
          ?.filter { it.status == 5 }
          ?: emptyList()
      try {
        // True as soon as any exchange in the conversation reports that it is paid; it is false
        // when there are no exchanges.
        val hasAlreadyBeenPaid = exchanges?.any { it.isPaid() } ?: false
        val interlocutorEntity = interlocutor
        // Without an interlocutor there is no user to fetch homes for, so an empty state is
        // emitted.
        if (interlocutorEntity == null) {
          _exchangeDetailsHomesState.emit(ExchangeDetailsHomesState())
          return@launch
        }
        val result =
          homeRepository.getHomesForUser(
            homeStatus = 5,
            userId = interlocutorEntity.id,
          )
        when (result) {
          is Result.Success -> {
            // Collects the home ids of every exchange, skipping exchanges that have no home.
            val completedExchangeHomeIds =
              exchanges?.mapNotNull { it.home?.homeId }
                ?: emptyList()
            _exchangeDetailsHomesState.emit(
              ExchangeDetailsHomesState(
                interlocutorHomes = result.data,
                currentUserHomes = homes,
                exchangeSelectedHomes = completedExchangeHomeIds,
                isApproved = hasAlreadyBeenPaid,
              ),
            )
          }

          is Result.Error -> {
            _exchangeDetailsHomesState.emit(ExchangeDetailsHomesState())
            Log.e(
              ExchangeDetailsViewModel::class.java.name,
              result.exception.localizedMessage ?: "",
            )
          }
        }
      } catch (e: Exception) {
        Log.e(
          ExchangeDetailsViewModel::class.java.name,
          e.localizedMessage ?: "",
        )
        _exchangeDetailsHomesState.emit(ExchangeDetailsHomesState())
      }
    }
  }

  /**
   * Holds or releases a deposit or guest points for the current conversation. The state always
   * carries the requested action, so the screen can tell which button's request is loading or has
   * finished.
   */
  fun handleDepositOrGuestPoint(action: DepositGuestPointAction) {
    // With no loaded conversation, id 0 is sent.
    val conversationId = conversation?.id ?: 0
    viewModelScope.launch {
      _exchangeDetailDepositState.emit(
        ExchangeDetailsDepositState(
          isLoading = true,
          action = action,
          exchange = null,
        ),
      )
      val result =
        when (action) {
          // Both the deposit pair and the guest-point pair use one repository method each, with
          // the first argument 0 for hold and 1 for release.
          DepositGuestPointAction.HOLD_DEPOSIT ->
            exchangeRepository.handleExchangeDeposit(
              0,
              conversationId,
            )

          DepositGuestPointAction.RELEASE_DEPOSIT ->
            exchangeRepository.handleExchangeDeposit(
              1,
              conversationId,
            )

          DepositGuestPointAction.HOLD_GUESTPOINTS ->
            exchangeRepository.handleExchangeGuestPoints(
              0,
              conversationId,
            )

          DepositGuestPointAction.RELEASE_GUESTPOINTS ->
            exchangeRepository.handleExchangeGuestPoints(
              1,
              conversationId,
            )
        }

      when (result) {
        is Result.Success -> {
          _exchangeDetailDepositState.emit(
            ExchangeDetailsDepositState(
              isLoading = false,
              exchange = result.data,
              action = action,
            ),
          )
          // After a success, the whole conversation is reloaded, which first resets the main state
          // through fetchConversation.
          refreshConversation()
        }

        is Result.Error -> {
          // A failure shows as a non-loading state with no exchange; no error is stored for it.
          _exchangeDetailDepositState.emit(
            ExchangeDetailsDepositState(
              exchange = null,
              isLoading = false,
              action = action,
            ),
          )
          Log.e(
            ExchangeDetailsViewModel::class.java.name,
            result.exception.localizedMessage ?: "",
          )
        }
      }
    }
  }

  /**
   * The default argument is read at call time from the loaded conversation. A null id goes to
   * fetchConversation's error path.
   */
  fun refreshConversation(conversationId: Int? = conversation?.id) {
    fetchConversation(conversationId)
  }

  /**
   * Clears only the error, so a shown error is not shown again, while the conversation data stays.
   */
  fun resetConversationExchangeSate() {
    viewModelScope.launch {
      _exchangeDetailsState.update(error = null)
    }
  }

  /**
   * Converts the server's cancellation reasons into items with a local string resource chosen by
   * id, keeping each reason's id and name.
   */
  fun fetchCancellationReason() {
    viewModelScope.launch {
      val result = exchangeRepository.getCancellationReasons()
      when (result) {
        is Result.Success -> {
          val list =
            result.data.map { reason ->
              when (reason.id) {
                1 ->
                  CancellationReasonsData(
                    id = reason.id,
                    name = reason.name,
                    content = AppResources.string.cancellation_health_issues,
                  )

                2 ->
                  CancellationReasonsData(
                    id = reason.id,
                    name = reason.name,
                    content = AppResources.string.cancellation_home_damages,
                  )

                3 ->
                  CancellationReasonsData(
                    id = reason.id,
                    name = reason.name,
                    content = AppResources.string.cancellation_trust_issues,
                  )

                4 ->
                  CancellationReasonsData(
                    id = reason.id,
                    name = reason.name,
                    content = AppResources.string.cancellation_double_booking_via_another_platform,
                  )

                5 ->
                  CancellationReasonsData(
                    id = reason.id,
                    name = reason.name,
                    content = AppResources.string.cancellation_family_issues,
                  )

                6 ->
                  CancellationReasonsData(
                    id = reason.id,
                    name = reason.name,
                    content = AppResources.string.cancellation_work_related,
                  )

                7 ->
                  CancellationReasonsData(
                    id = reason.id,
                    name = reason.name,
                    content = AppResources.string.cancellation_transportation_issues,
                  )

                8 ->
                  CancellationReasonsData(
                    id = reason.id,
                    name = reason.name,
                    content = AppResources.string.cancellation_moving_home,
                  )

                else ->
                  CancellationReasonsData(
                    id = reason.id,
                    name = reason.name,
                    content = AppResources.string.cancellation_other,
                  )
              }
            }
          _cancelReasonsList.emit(
            list,
          )
        }

        is Result.Error -> {
          Log.e(
            ExchangeDetailsViewModel::class.java.name,
            result.exception.localizedMessage ?: "",
          )
        }
      }
    }
  }

  /**
   * The contact request message is copied from the flow right after the emit, so it holds the name
   * of the reason just chosen.
   */
  fun updateSelectedCancelledReason(cancelReason: CancellationReasonsData) {
    viewModelScope.launch {
      _selectedCancelReason.emit(cancelReason)
      _contactRequest.emit(_contactRequest.value.copy(message = _selectedCancelReason.value.name))
    }
  }

  fun updateExchangeDetailsAction(action: ExchangeDetailsAction) {
    viewModelScope.launch {
      _exchangeDetailsAction.emit(action)
    }
  }

  /**
   * Compares the host of the first exchange with the current user's id. With no exchanges, the
   * left side is null.
   */
  fun isHost(): Boolean =
    exchangeDetailState
      .run {
        conversation?.exchanges?.getOrNull(0)?.host?.id == currentUserId
      }

  /**
   * True only when the conversation holds exactly two exchanges. A missing list gives false.
   */
  internal fun isReciprocal(): Boolean = conversation?.exchanges?.size == 2

  /**
   * Picks the rating form. Reciprocal takes precedence over host, so isReciprocal true with isHost
   * true gives ExchangeRateReciprocal, and guest is used only when both are false.
   */
  fun initRateExchangeState(
    conversationId: Int,
    interlocutorName: String,
    isReciprocal: Boolean,
    isHost: Boolean,
  ) {
    viewModelScope.launch {
      val state: ExchangeDetailsRateData =
        when {
          isReciprocal -> {
            ExchangeDetailsRateData.ExchangeRateReciprocal(
              conversationId = conversationId,
              interlocutorName = interlocutorName,
            )
          }

          isHost -> {
            ExchangeDetailsRateData.ExchangeRateAsHost(
              conversationId = conversationId,
              interlocutorName = interlocutorName,
            )
          }

          else -> {
            ExchangeDetailsRateData.ExchangeRateAsGuest(
              conversationId = conversationId,
              interlocutorName = interlocutorName,
            )
          }
        }

      _exchangeRateData.emit(state)
    }
  }

  fun showExchangeDetailTabs(isMyExchangeRequest: Boolean) {
    viewModelScope.launch {
      _isComingFromMyExchange.emit(isMyExchangeRequest)
    }
  }

  fun updateSelectedConversationAbuse(reason: String) {
    viewModelScope.launch {
      _reportConversationAbuseReason.emit(reason)
    }
  }

  fun resetReportConversationAbuse() {
    viewModelScope.launch {
      _reportConversationAbuse.emit(Resource.None())
    }
  }

  /**
   * Sends an abuse report for this conversation to support. The result flow goes through Loading,
   * then Success or Error.
   */
  fun reportConversationAbuse(
    message: String,
    subject: String,
  ) {
    viewModelScope.launch {
      _reportConversationAbuse.emit(Resource.Loading())
      val userResource = userRepository.getUserSuspending()
      val email = userResource?.email
      // A report needs the user's email. Without a user or an email, it ends with the default
      // error and sends nothing.
      if (userResource == null || email == null) {
        _reportConversationAbuse.emit(Resource.Error(ErrorUiMapper.defaultError))
        Log.e(
          ExchangeDetailsViewModel::class.java.name,
          "Email cannot be null",
        )
        return@launch
      }
      val tags =
        listOf(
          "abuse",
          "message",
        )
      // The ids are formatted with %d, and Java's formatter prints a null id as "null", for
      // example "interlocutor null" when no interlocutor is loaded.
      val extraInformations =
        listOf(
          String.format(Locale.getDefault(), "user %d", userResource.id),
          String.format(Locale.getDefault(), "interlocutor %d", interlocutor?.id),
          String.format(Locale.getDefault(), "conversation %d", conversation?.id),
        )
      val contactSupportRequest =
        ContactSupportRequest(
          email = email,
          subject = subject,
          locale = Locale.getDefault().language,
          message = message,
          status = "new",
          priority = "high",
          tags = tags,
          extraInformations = extraInformations,
        )
      val result = exchangeRepository.contactSupport(contactSupportRequest)
      when (result) {
        is Result.Success -> {
          _reportConversationAbuse.emit(Resource.Success(Unit))
        }

        is Result.Error -> {
          _reportConversationAbuse.emit(Resource.Error(result.exception.toErrorUi()))
          Log.e(
            ExchangeDetailsViewModel::class.java.name,
            result.exception.localizedMessage ?: "",
          )
        }
      }
    }
  }

  /**
   * Builds the subscription flags for the current user. A missing user or a missing subscription
   * gives false for both expiry flags, because the null case falls back to true before it is
   * negated.
   */
  internal fun getCurrentUserSubscriptionInfo(
    userResource: UserResponse?,
    conversationEntry: ConversationEntry?,
  ): ExchangeUserSubscriptionInfo {
    val userIsSubscribed = userResource?.isSubscribed ?: false

    // The pre-approve flag uses the end date of the exchange this user created. If isActiveOn
    // returns false for that date, mustHaveAutoRenewToPreApprove becomes true.
    val hostSubscriptionHasExpired =
      !(
        userResource?.subscription?.isActiveOn(
          conversationEntry?.findExchangeByCreatorId(userId = userResource.id)?.endDate,
        ) ?: true
      )

    // The finalize flag uses the end date of the exchange where this user is the interlocutor,
    // following the same negation rule as the host check.
    val guestSubscriptionHasExpired =
      !(
        userResource?.subscription?.isActiveOn(
          conversationEntry?.findExchangeByInterlocutorId(userId = userResource.id)?.endDate,
        ) ?: true
      )
    val endOnText = DateFormatter.format(userResource?.subscription?.endOn)
    return ExchangeUserSubscriptionInfo(
      isCurrentUserSubscribed = userIsSubscribed,
      mustHaveAutoRenewToPreApprove = hostSubscriptionHasExpired,
      mustHaveAutoRenewToFinalize = guestSubscriptionHasExpired,
      autoRenewDate = endOnText,
    )
  }

  /**
   * Builds the cancellation support request addressed from the interlocutor's email and id, with
   * the selected reason as the message. Only the emit runs in a coroutine; the request is built
   * when this method is called.
   */
  fun updateContactRequest(
    context: Context,
    conversationId: Int,
  ) {
    val tags =
      listOf(
        "cancellation",
      )
    val extraInformations =
      listOf(
        String.format(Locale.getDefault(), "user %d", interlocutor?.id),
        String.format(Locale.getDefault(), "conversation %d", conversationId),
      )
    // The subject resource is used as a format string with the conversation id as its one
    // argument, choosing host or guest wording through isHost.
    val contactRequest =
      ContactSupportRequest(
        email = interlocutor?.email ?: "",
        message = _selectedCancelReason.value.name,
        locale = Locale.getDefault().language,
        subject =
          String.format(
            Locale.getDefault(),
            if (isHost()) {
              context.getString(AppResources.string.cancel_exchange_by_host_subject)
            } else {
              context.getString(
                AppResources.string.cancel_exchange_by_guest_subject,
              )
            },
            conversationId,
          ),
        status = "new",
        priority = "urgent",
        tags = tags,
        extraInformations = extraInformations,
      )
    viewModelScope.launch {
      _contactRequest.emit(contactRequest)
    }
  }

  /**
   * Stores the event, and it stays the current value until another event replaces it.
   */
  fun updateExchangeConfirmationEvent(event: ExchangeDetailsConfirmationEvent) {
    viewModelScope.launch {
      _exchangeConfirmationEvent.emit(event)
    }
  }
}
