/*
 * Holds the state of a multi-step contact flow that gathers dates, guests, exchange type and a
 * message for a home, then sends them as a conversation request. init builds the first
 * ContactUiSate from the fragment arguments and picks the step to open on. It loads home
 * availabilities from HomeRepository only when a homeId is given without availabilities. Each
 * update method replaces the single StateFlow value through copy inside viewModelScope, so updates
 * leave the state null until init has run. postMessage reports success as an event and failure as
 * an error, and the UI clears these with consumeEvent and consumeError.
 */
package com.gardevel.android.ui.contact.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.contact.data.ContactStep
import com.gardevel.android.ui.exchange.details.request.type.ExchangeType
import com.gardevel.android.ui.global.base.BaseViewModel
import errors.ThrowableUtils
import app.result.Result
import dates.DateFormatter
import user.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.search.ConversationRequest
import conversation.repository.ConversationRepository
import app.home2.AvailabilityType
import app.home2.Home
import app.home2.HomeAvailabilityRequest
import tracking.TrackingManager
import repository2.HomeRepository
import java.util.Date

class ContactViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val conversationRepository: ConversationRepository,
) : BaseViewModel(trackingManager) {
    /**
     * Null until init publishes the first state. Every copy-based update below keeps it null
     * before that.
     */
    private val _uiState = MutableStateFlow<ContactUiSate?>(null)
    val uiState: StateFlow<ContactUiSate?> = _uiState

    /**
     * Availabilities that overlap the stay and have an allowed type decide the result: one match
     * gives that match's type, two or more give ANY, and none gives null. For example, a stay from
     * the 10th to the 15th against a reciprocal window from the 12th to the 20th matches, because
     * the 10th is before the 20th and the 15th is after the 12th, so the result is RECIPROCAL.
     */
    private fun getBlockedExchangeType(
        startDate: Date?,
        endDate: Date?,
        availabilities: List<HomeAvailabilityRequest>?,
    ): ExchangeType? {
        // Guard clause for early exit if required dates are not available
        if (startDate == null || endDate == null) {
            return null
        }

        // Direct filtering based on date and allowed availability types
        val matchingTypes = availabilities?.filter { availability ->
            val startDateMatches = startDate.before(DateFormatter.parse(availability.endOn))
            // The chosen stay must overlap the availability window: it starts before the window
            // ends and ends after the window starts. A stay only touching its boundary day does
            // not match.
            val endDateMatches = endDate.after(DateFormatter.parse(availability.startOn))
            // Windows of any other type are dropped even when their dates overlap.
            val typeIsAllowed = availability.type in listOf(
                AvailabilityType.RECIPROCAL.code,
                AvailabilityType.GUESTPOINTS.code
            )

            startDateMatches && endDateMatches && typeIsAllowed
        } ?: emptyList()

        // Determining the exchange type based on the number and type of matching availabilities
        return when (matchingTypes.size) {
            0 -> null
            // A single match maps to its own type. Two overlapping windows give ANY even when both
            // are reciprocal.
            1 -> when (matchingTypes.first().type) {
                AvailabilityType.RECIPROCAL.code -> ExchangeType.RECIPROCAL
                AvailabilityType.GUESTPOINTS.code -> ExchangeType.WITH_GUESTPOINTS
                else -> null // Handle other types not covered explicitly
            }

            else -> ExchangeType.ANY
        }
    }

    /**
     * Clears the error once the UI has shown it, so collecting the state again does not show it a
     * second time.
     */
    fun consumeError() {
        viewModelScope.launch {
            _uiState.value = _uiState.value?.copy(error = null)
        }
    }

    fun consumeEvent() {
        viewModelScope.launch {
            _uiState.value = _uiState.value?.copy(event = null)
        }
    }

    /**
     * The step and exchange type are worked out synchronously from the arguments. Only the
     * missing-availabilities case waits on the repository.
     */
    fun init(args: ContactFragmentArgs?) {
        viewModelScope.launch {
            val startDate = args?.exchangeStartDate
            val endDate = args?.exchangeEndDate
            val blockedExchangeType = getBlockedExchangeType(
                startDate = startDate,
                endDate = endDate,
                availabilities = args?.homeAvailabilities,
            )

            // A missing argument falls back to allowing contact, one adult and an empty
            // availability list. A type forced by the dates overrides the exchange type passed in
            // the arguments.
            val uiState = ContactUiSate(
                homeCapacity = args?.homeCapacity,
                homeId = args?.homeId,
                homeUserId = args?.homeUserId,
                homeUserFirstname = args?.homeUserFirstname,
                homeShortLocation = args?.homeShortLocation,
                isContactAllowed = args?.isContactAllowed ?: true,
                contactOriginTag = args?.contactOriginTag,
                adults = args?.adults ?: 1,
                children = args?.children,
                babies = args?.babies,
                homeAvailabilities = args?.homeAvailabilities ?: emptyList(),
                exchangeStartDate = startDate,
                exchangeEndDate = endDate,
                exchangeType = blockedExchangeType ?: args?.exchangeType,
                isExchangeTypeBlocked = blockedExchangeType != null,
                lastHelperMessage = conversationRepository.getLastSentMessage(),
                step = when {
                    // The checks run in flow order, so the first unfinished step wins. If dates
                    // are done but guests are not, the flow opens on GUESTS even when an exchange
                    // type was given.
                    !hasCompletedDates(args) -> ContactStep.DATES
                    !hasCompletedGuests(args) -> ContactStep.GUESTS
                    !hasCompletedExchangeType(args) -> ContactStep.EXCHANGE_TYPE
                    else -> ContactStep.MESSAGE
                },
            )
            // The state is published before any loading, so the UI can render the chosen step at
            // once.
            _uiState.value = uiState
            if (args?.homeId == null) {
                // 1- Complete Home from dependencies
                return@launch
            }
            if (args.homeAvailabilities != null) {
                // 2- Home is already completed
                return@launch
            }
            // 3- Complete Home from repository
            _uiState.value = _uiState.value?.copy(isLoading = true)
            // Success replaces only the availabilities and the loading flag. isExchangeTypeBlocked
            // keeps the value computed at init until updateDates runs again.
            when (val result = homeRepository.loadHome(id = args.homeId)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value?.copy(
                        homeAvailabilities = result.value.items,
                        isLoading = false
                    )
                }

                is Result.Failure -> {
                    // Failure only clears the loading flag. No error is set, and the
                    // availabilities stay as the empty list from init.
                    _uiState.value = _uiState.value?.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * When the current step's nextStep() returns null, the let block is skipped and the step stays
     * as it is.
     */
    fun nextStep() {
        viewModelScope.launch {
            _uiState.value?.step?.nextStep()?.let { nextStep ->
                _uiState.value = _uiState.value?.copy(step = nextStep)
            }
        }
    }

    fun postMessage() {
        // The send event is tracked before the request is made, so it is recorded even when
        // sending fails.
        trackUxEvent(name = "contact_message_send") {
            _uiState.value?.contactOriginTag?.let { origin ->
                putString("origin", origin)
            }
        }
        viewModelScope.launch {
            val state = _uiState.value
            // The request is built from a snapshot taken before isLoading is set. Edits made
            // during the send are not included.
            val request = ConversationRequest(
                homeUserId = state?.homeUserId,
                message = state?.message,
                capacity = state?.capacity(),
                startDate = state?.exchangeStartDate?.let { DateFormatter.format(it) },
                endDate = state?.exchangeEndDate?.let { DateFormatter.format(it) },
                exchangeType = state?.exchangeType?.value,
                homeId = state?.homeId,
            )
            _uiState.value = _uiState.value?.copy(isLoading = true)
            when (val result = conversationRepository.sendMessage(conversation = request)) {
                is Result.Success -> {
                    val currentUser = userRepository.loadCurrentUser()
                    // currentUser is null when the user cannot be loaded, and then this value is
                    // false.
                    val isFirstConversation = currentUser?.hasConversations == true
                    trackUxEvent(name = "conversation_created") {
                        putString("category", "messaging")
                    }
                    // This runs when the loaded user is null or has no conversations. It tracks
                    // the first-conversation event and marks it in the repository.
                    if (!isFirstConversation) {
                        trackUxEvent(name = "first_conversation_created") {
                            putString("category", "messaging")
                        }
                        userRepository.markFirstConversation()
                    }
                    // The UI reacts to MessageSuccessfullySent and then calls consumeEvent, so the
                    // event is handled only once.
                    _uiState.value = _uiState.value?.copy(
                        isLoading = false,
                        event = ContactUiEvent.MessageSuccessfullySent
                    )
                }

                is Result.Failure -> {
                    // retrieveError turns the exception into the error shown to the user, and the
                    // full description is written to the log.
                    _uiState.value = _uiState.value?.copy(
                        isLoading = false,
                        error = retrieveError(result.exception)
                    )
                    Log.e(
                        ContactViewModel::class.java.name,
                        ThrowableUtils.describe(result.exception)
                    )
                }
            }
        }
    }

    /**
     * Unlike nextStep, this writes the result even when previousStep() returns null, which sets
     * the step to null.
     */
    fun previousStep() {
        viewModelScope.launch {
            _uiState.value = _uiState.value?.copy(
                step = _uiState.value?.step?.previousStep()
            )
        }
    }

    /**
     * Returns null when getHomes gives null or an empty list. Otherwise it returns the first
     * entry's home.
     */
    fun retrieveHomeToComplete(): Home? {
        return homeRepository.getHomes()?.firstOrNull()?.home
    }

    /**
     * The forced type is recomputed from the stored availabilities. With no match, the current
     * exchange type is kept but no longer blocked. For example, moving the dates off a guestpoints
     * window leaves WITH_GUESTPOINTS selected, and the user can now change it.
     */
    fun updateDates(startDate: Date?, endDate: Date?) {
        viewModelScope.launch {
            val blockedExchangeType = getBlockedExchangeType(
                startDate = startDate,
                endDate = endDate,
                availabilities = _uiState.value?.homeAvailabilities
            )
            _uiState.value = _uiState.value?.copy(
                exchangeStartDate = startDate,
                exchangeEndDate = endDate,
                exchangeType = blockedExchangeType ?: _uiState.value?.exchangeType,
                isExchangeTypeBlocked = blockedExchangeType != null,
            )
        }
    }

    fun updateExchangeType(type: ExchangeType) {
        viewModelScope.launch {
            _uiState.value = _uiState.value?.copy(exchangeType = type)
        }
    }

    /**
     * A null argument keeps the current count, so a count cannot be reset to null through this
     * method. Passing 0 stores zero.
     */
    fun updateGuests(adults: Int? = null, children: Int? = null, babies: Int? = null) {
        viewModelScope.launch {
            _uiState.value = _uiState.value?.copy(
                adults = adults ?: _uiState.value?.adults,
                children = children ?: _uiState.value?.children,
                babies = babies ?: _uiState.value?.babies,
            )
        }
    }

    fun updateMessage(message: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value?.copy(message = message)
        }
    }

    /**
     * Jumps straight to any step without going through the nextStep/previousStep order.
     */
    fun updateStep(newStep: ContactStep) {
        viewModelScope.launch {
            _uiState.value = _uiState.value?.copy(step = newStep)
        }
    }
}
