/*
 * Holds the state of a multi-step exchange request form: guest counts, chosen dates, exchange
 * type, message text and the current step, each exposed as a read-only StateFlow. The screen feeds
 * user input through the update methods, most of which write inside viewModelScope.launch, so the
 * new value appears shortly after the call returns rather than during it. updateExchangeType
 * stores the date range and derives the exchange type from the host's availabilities, possibly
 * locking it. sendRequest then builds one NewMessageRequest from whatever the flows hold at that
 * moment and reports progress through exchangeRequestState.
 */
package com.gardevel.android.components.exchangeRequest

import errors.ErrorMessages
import dates.DateFormatter
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversation.ExchangeType
import app.conversation.NewMessageRequest
import app.home2.Availabilities
import app.home2.AvailabilityStatus
import app.result.Result
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.state.Resource
import conversation.repository.ConversationRepository
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.repository.UserRepository

class ExchangeRequestViewModel(
    private val userRepository: UserRepository,
    private val conversationRepository: ConversationRepository,
) : ViewModel() {
    /**
     * onDaySelected changes selectedDay on the object held here in place instead of emitting a new
     * CalendarState, so a selection is seen by code that reads the value, not by a fresh emission.
     */
    private var _calendarState = MutableStateFlow(CalendarState())
    val calendarState = _calendarState.asStateFlow()

    /**
     * Runs from 1 to MAX_STEP; updateNextStep and updatePreviousStep keep it inside that range and
     * resetCurrentStep returns it to 1.
     */
    private val _currentStep = MutableStateFlow(1)
    val currentStep = _currentStep.asStateFlow()

    /**
     * Fraction of the form completed: step 1 gives 1 / 5.0 = 0.2, and step 5 gives 1.0.
     */
    private val _currentStepProgress = MutableStateFlow(0.0f)
    val currentStepProgress = _currentStepProgress.asStateFlow()

    private val _numberOfAdults = MutableStateFlow(0)
    val numberOfAdults = _numberOfAdults.asStateFlow()

    private val _numberOfChildren = MutableStateFlow(0)
    val numberOfChildren = _numberOfChildren.asStateFlow()

    private val _numberOfBabies = MutableStateFlow(0)
    val numberOfBabies = _numberOfBabies.asStateFlow()

    private val _exchangeType = MutableStateFlow(ExchangeType.ANY)
    val exchangeType = _exchangeType.asStateFlow()

    /**
     * True when exactly one overlapping availability fixed the exchange type.
     */
    private val _exchangeTypeBlocker = MutableStateFlow(false)
    val exchangeTypeBlocker = _exchangeTypeBlocker.asStateFlow()

    private val _message = MutableStateFlow("")
    val message = _message.asStateFlow()

    /**
     * Stays (null, null) until updateExchangeType receives both dates; sendRequest passes these
     * values to DateFormatter.formatDate even when they are still null.
     */
    private val _dateRange = MutableStateFlow<Pair<Date?, Date?>>(Pair(null, null))

    /**
     * Empty when the repository has no last sent message, since orEmpty turns null into "".
     */
    private val _lastSentMessage = MutableStateFlow("")
    val lastSentMessage = _lastSentMessage.asStateFlow()

    private val _exchangeRequestState = MutableStateFlow<Resource<Unit>>(Resource.None())
    val exchangeRequestState = _exchangeRequestState.asStateFlow()

    /**
     * Sets the initial progress for step 1 and loads the last sent message so it is available
     * before any send.
     */
    init {
        updateProgressStep()
        retrieveLastSentMessage()
    }

    private fun retrieveLastSentMessage() {
        viewModelScope.launch {
            _lastSentMessage.emit(conversationRepository.getLastSentMessage().orEmpty())
        }
    }

    private fun updateProgressStep() {
        viewModelScope.launch {
            // Dividing the Int step by the Float MAX_STEP gives a Float fraction rather than an
            // integer quotient of 0.
            _currentStepProgress.emit((_currentStep.value / MAX_STEP))
        }
    }

    fun initializeCalendarState(calendarState: CalendarState) {
        viewModelScope.launch {
            _calendarState.emit(calendarState)
        }
    }

    fun onDaySelected(daySelected: LocalDate) {
        viewModelScope.launch {
            _calendarState.value.selectedDay = daySelected
        }
    }

    fun resetCurrentStep() {
        viewModelScope.launch {
            _currentStep.emit(1)
        }
    }

    fun resetExchangeRequestState() {
        viewModelScope.launch {
            _exchangeRequestState.emit(Resource.None())
        }
    }

    /**
     * preWrittenMessage is only compared with the typed message; it is never sent itself.
     */
    fun sendRequest(userId: Int, homeId: Int?, preWrittenMessage: String) {
        viewModelScope.launch {
            // The request is a snapshot taken when the coroutine runs: guestNb is adults +
            // children + babies, for example 2 + 1 + 0 = 3, and later input does not change a
            // request already being sent.
            val newMessageRequest =
                NewMessageRequest(
                    userId = userId,
                    content = _message.value,
                    startDate =
                        DateFormatter.formatDate(
                            _dateRange.value.first
                        ),
                    endDate =
                        DateFormatter.formatDate(
                            _dateRange.value.second
                        ),
                    guestNb =
                        _numberOfAdults.value + _numberOfChildren.value + _numberOfBabies.value,
                    exchangeType = _exchangeType.value.code,
                    homeId = homeId,
                )

            _exchangeRequestState.emit(Resource.Loading())
            // Example: a user who sends the pre-written text unchanged, or only whitespace, gets
            // false, so the last sent message is neither marked nor reloaded.
            val markMessageAsSent = _message.value.isNotBlank() && _message.value != preWrittenMessage
            when (val result = conversationRepository.sendMessageV2(newMessageRequest, markMessageAsSent)) {
                is Result.Success -> {
                    (userRepository.getUserSuspending().let { it?.hasAlreadyStartedConversation }
                        ?: false).let {
                        // A missing user counts as not having started a conversation, so
                        // refreshUser runs whenever the user cannot be read or its flag is still
                        // false.
                        if (!it) {
                            userRepository.refreshUser()
                        }
                    }
                    // Reloads lastSentMessage only after a message that the repository was told to
                    // record.
                    if (markMessageAsSent) {
                        retrieveLastSentMessage()
                    }

                    _exchangeRequestState.emit(
                        Resource.Success(Unit)
                    )
                }

                is Result.Error -> {
                    // The UI receives a mapped error while the raw exception message goes to the
                    // log under the class name.
                    _exchangeRequestState.emit(
                        Resource.Error(result.exception.toErrorUi())
                    )
                    Log.e(
                        ExchangeRequestViewModel::class.java.name,
                        ErrorMessages.message(result.exception)
                    )
                }
            }
        }
    }

    /**
     * Writes the three counts as given, without the lower bound of 0 that the increment and
     * decrement methods keep.
     */
    fun setNumberOfGuests(adults: Int, children: Int, babies: Int) {
        viewModelScope.launch {
            _numberOfAdults.emit(adults)
            _numberOfChildren.emit(children)
            _numberOfBabies.emit(babies)
        }
    }

    fun updateExchangeType(startDate: Date?, endDate: Date?, availabilities: List<Availabilities>?) {
        viewModelScope.launch {
            // If either date is missing, the stored range keeps its previous value and the type
            // falls back to ANY, unlocked.
            if (startDate != null && endDate != null) {
                _dateRange.emit(Pair(startDate, endDate))
                val matchingAvailabilities =
                    availabilities?.filter {
                        // Both comparisons are strict, so ranges that only touch do not overlap: a
                        // request from 10 to 15 June against an availability from 15 to 20 June
                        // fails endDate.after(startOn).
                        val overlapPeriod =
                            startDate.before(
                                DateFormatter.parse(it.endOn)
                            ) &&
                                endDate.after(
                                    DateFormatter.parse(it.startOn)
                                )
                        // Only reciprocal and guest-points availabilities can fix the type;
                        // entries of any other type are dropped here.
                        val status =
                            listOf(
                                AvailabilityStatus.RECIPROCAL.code,
                                AvailabilityStatus.GUESTPOINTS.code,
                            )
                        overlapPeriod && status.contains(it.type)
                    }.orEmpty()

                // A single matching availability fixes the exchange type and locks the choice
                when (matchingAvailabilities.size) {
                    // Zero matches, or two or more, fall to the else branch below, leaving the
                    // choice open as ANY.
                    1 -> {
                        val availability = matchingAvailabilities.first()
                        when (availability.type) {
                            AvailabilityStatus.RECIPROCAL.code -> {
                                _exchangeType.emit(ExchangeType.RECIPROCAL)
                                _exchangeTypeBlocker.emit(true)
                            }

                            AvailabilityStatus.GUESTPOINTS.code -> {
                                _exchangeType.emit(ExchangeType.WITH_GUESTPOINTS)
                                _exchangeTypeBlocker.emit(true)
                            }

                            else -> {
                                _exchangeType.emit(ExchangeType.ANY)
                                _exchangeTypeBlocker.emit(false)
                            }
                        }
                    }

                    else -> {
                        _exchangeType.emit(ExchangeType.ANY)
                        _exchangeTypeBlocker.emit(false)
                    }
                }
            } else {
                _exchangeType.emit(ExchangeType.ANY)
                _exchangeTypeBlocker.emit(false)
            }
        }
    }

    fun updateMessage(message: String) {
        viewModelScope.launch {
            _message.emit(message)
        }
    }

    /**
     * The Int step is compared with the Float MAX_STEP, so the last step allowed is 5.
     */
    fun updateNextStep() {
        if (_currentStep.value < MAX_STEP) {
            // newStep is computed before launching, so it is based on the step at call time;
            // progress is recomputed in a separate coroutine that reads the step when it runs.
            val newStep = _currentStep.value + 1
            viewModelScope.launch {
                _currentStep.emit(newStep)
            }
            updateProgressStep()
        }
    }

    /**
     * Decrementing stops at 0; incrementing has no upper limit here.
     */
    fun updateNumberOfAdults(increment: Boolean) {
        viewModelScope.launch {
            if (increment) {
                _numberOfAdults.emit(_numberOfAdults.value + 1)
            } else if (_numberOfAdults.value > 0) {
                _numberOfAdults.emit(_numberOfAdults.value - 1)
            }
        }
    }

    fun updateNumberOfBabies(increment: Boolean) {
        viewModelScope.launch {
            if (increment) {
                _numberOfBabies.emit(_numberOfBabies.value + 1)
            } else if (_numberOfBabies.value > 0) {
                _numberOfBabies.emit(_numberOfBabies.value - 1)
            }
        }
    }

    fun updateNumberOfChildren(increment: Boolean) {
        viewModelScope.launch {
            if (increment) {
                _numberOfChildren.emit(_numberOfChildren.value + 1)
            } else if (_numberOfChildren.value > 0) {
                _numberOfChildren.emit(_numberOfChildren.value - 1)
            }
        }
    }

    fun updatePreviousStep() {
        if (_currentStep.value > 1) {
            viewModelScope.launch {
                // Unlike updateNextStep, the new value is computed inside the coroutine from the
                // step current when it runs.
                _currentStep.emit(_currentStep.value - 1)
            }
            updateProgressStep()
        }
    }

    /**
     * Changes only the type; it neither reads nor resets exchangeTypeBlocker.
     */
    fun updateSelectedExchangeType(exchangeType: ExchangeType) {
        viewModelScope.launch {
            _exchangeType.emit(exchangeType)
        }
    }

    companion object {
        /**
         * Declared as a Float so the progress division yields a fraction.
         */
        private const val MAX_STEP = 5.0f
    }

    /**
     * Reads the value synchronously, so a step change still waiting in a launched coroutine is not
     * yet reflected.
     */
    fun getCurrentStep(): Int {
        return _currentStep.value
    }
}
