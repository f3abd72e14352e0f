/*
 * Shows the bottom sheet that edits one field of an exchange, picked by the current update event,
 * and turns a confirmation into an action passed to processExchangeByEvent.
 * ExchangeDetailsEventBottomSheetContent chooses one of five sheets: dates, home, guests, guest
 * points or exchange type. The guests, guest points, type and home sheets keep a draft value in
 * remembered Compose state, seeded from the value the caller passes in. The dates sheet reads its
 * range from the shared calendarState instead. A sheet hands its value to its confirm callback
 * only when its confirm button is pressed, and the dispatcher wraps that value in an action for
 * the event's exchange. Each sheet also passes a screen-view analytics call to
 * SendScreenAnalytics, and each confirm button gets isLoading.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.calendar.CalendarScreen
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.IncreaseOrDecrease
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.guestPointSliderRange.GuestPointSlider
import app.conversation.ExchangeType
import app.home2.HomeResponse
import exchange.ExchangeRequest
import analytics.AnalyticsEvent
import dates.DateConverter
import dates.DateFormatter.LocalDateFormatter
import java.util.Date
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * Field sheets get an ExchangeDetailsAction.Update whose ExchangeRequest sets only the edited
 * field (dates, home, guestNb or guestpointAmount) and carries the event's exchangeId. The type
 * sheet instead leads to TransformReciprocal or CancelReciprocal on the event's conversation.
 * exchangeDetailsState is read only for the interlocutor's first name in the type branch.
 */
@Composable
fun ExchangeDetailsEventBottomSheetContent(
    exchangeDetailsUpdateEvent: ExchangeDetailsUpdateEvent,
    isLoading : Boolean,
    calendarState: CalendarState,
    onCloseBottomSheet: () -> Unit,
    onDaySelected: (LocalDate) -> Unit,
    processExchangeByEvent: (ExchangeDetailsAction) -> Unit,
    exchangeDetailsState: ExchangeDetailsState
) {
    // The branch is picked on each recomposition, so a change of event swaps the sheet. None and
    // any event not matched below render nothing.
    when(exchangeDetailsUpdateEvent) {
        ExchangeDetailsUpdateEvent.None -> {}
        is ExchangeDetailsUpdateEvent.UpdateDatesEvent -> UpdateDatesBottomSheet(
            isLoading,
            calendarState,
            onCloseBottomSheet,
            { startDate,endDate ->
                val request = ExchangeRequest(
                    startOn = LocalDateFormatter.format(startDate),
                    endOn = LocalDateFormatter.format(endDate)
                )
                // Both dates pass through LocalDateFormatter.format, so the request carries
                // formatted strings in startOn and endOn rather than Date objects.
                processExchangeByEvent(
                    ExchangeDetailsAction.Update(
                        exchangeRequest = request,
                        exchangeId = exchangeDetailsUpdateEvent.exchangeId
                    )
                )
            },
            onDaySelected
        )

        is ExchangeDetailsUpdateEvent.UpdateHomeEvent -> UpdateHomeExchangeBottomSheet(
            homes = exchangeDetailsUpdateEvent.homes,
            currentSelectedHomeId = exchangeDetailsUpdateEvent.selectedHomeId,
            interlocutorName = exchangeDetailsUpdateEvent.interlocutorName,
            numberOfNights = exchangeDetailsUpdateEvent.numberOfNights,
            isLoading = isLoading,
            onConfirmHome = { homeId ->
                processExchangeByEvent(
                    ExchangeDetailsAction.Update(
                        exchangeRequest = ExchangeRequest(
                            home = homeId.toString(),
                        ),
                        exchangeId = exchangeDetailsUpdateEvent.exchangeId
                    )
                )
            },
            onCloseBottomSheet = onCloseBottomSheet
        )

        is ExchangeDetailsUpdateEvent.UpdateGuestsEvent -> UpdateGuestsBottomSheet(
            numberOfGuests = exchangeDetailsUpdateEvent.nbGuests,
            maxNumberOfGuests = exchangeDetailsUpdateEvent.nbGuestsMax,
            isLoading = isLoading,
            onCloseBottomSheet = onCloseBottomSheet,
            onConfirmUpdateNbOfGuests = { nbOfGuest ->
                processExchangeByEvent(
                    ExchangeDetailsAction.Update(
                        exchangeRequest = ExchangeRequest(
                            guestNb = nbOfGuest
                        ),
                        exchangeId = exchangeDetailsUpdateEvent.exchangeId
                    )
                )
            }
        )

        is ExchangeDetailsUpdateEvent.UpdateGuestPointsEvent -> UpdateGuestPointsBottomSheet(
            currentGp = exchangeDetailsUpdateEvent.guestPoints.toFloat(),
            estimatedGP = exchangeDetailsUpdateEvent.estimatedGuestPointsValue.toFloat(),
            onCloseBottomSheet = onCloseBottomSheet,
            isLoading = isLoading,
            onConfirmUpdateGuestPoints = { guestPoints ->
                processExchangeByEvent(
                    ExchangeDetailsAction.Update(
                        exchangeRequest = ExchangeRequest(
                            guestpointAmount = guestPoints
                        ),
                        exchangeId = exchangeDetailsUpdateEvent.exchangeId
                    )
                )
            }
        )

        is ExchangeDetailsUpdateEvent.UpdateExchangeTypeEvent -> {
            // Conversation and homeId come from the event and may be null; the branches below
            // check each before sending anything.
            val conversation = exchangeDetailsUpdateEvent.conversation
            val homeId = exchangeDetailsUpdateEvent.homeId
            // Falls back to an empty string when the state has no interlocutor or the interlocutor
            // has no first name.
            val interlocutorName = exchangeDetailsState.interlocutor?.firstName ?: ""

            // The callback receives the draft type from the sheet. RECIPROCAL leads to a transform
            // request, and any other type leads to a cancel request.
            UpdateTypeExchangeBottomSheet(
                exchangeType = exchangeDetailsUpdateEvent.type,
                isHost = exchangeDetailsUpdateEvent.isHost,
                isLoading = isLoading,
                interlocutorName = interlocutorName,
                onCloseBottomSheet = onCloseBottomSheet,
                onUpdateExchangeType = { exchangeType ->
                    if (exchangeType == ExchangeType.RECIPROCAL) {
                        // Returns from the lambda only, so confirming reciprocal without a homeId
                        // sends no action.
                        if (homeId == null) return@UpdateTypeExchangeBottomSheet

                        // With a null conversation neither reciprocal action is sent, whichever
                        // type was chosen.
                        conversation?.let {
                            processExchangeByEvent(
                                ExchangeDetailsAction.TransformReciprocal(
                                    conversationEntry = it,
                                    homeId = homeId
                                )
                            )
                        }
                    } else {
                        // Leaving the reciprocal type cancels the reciprocal exchange, the second of
                        // the conversation; when the conversation has fewer than two exchanges the
                        // action is still sent with a null exchangeId.
                        conversation?.let {
                            processExchangeByEvent(
                                ExchangeDetailsAction.CancelReciprocal(
                                    conversationEntry = it,
                                    exchangeId = it.exchanges?.getOrNull(1)?.exchangeId
                                )
                            )
                        }
                    }
                }
            )
        }

        else -> {}
    }
}

/**
 * Unlike the other sheets, this one holds no draft state. The chosen range lives in calendarState,
 * which the calendar updates through onDaySelected.
 */
@Composable
fun UpdateDatesBottomSheet(
    isLoading : Boolean,
    calendarState: CalendarState,
    onCloseBottomSheet: () -> Unit,
    onConfirmDates: (Date, Date) -> Unit,
    onDaySelected: (LocalDate) -> Unit
) {
    // Only the first entry of selectedDays is used. Start and end are each null when there is no
    // entry or the entry lacks that date.
    val selectedStartDate =
        calendarState.calendarUiState.value.selectedDays.firstOrNull()?.startDate?.let {
            // DateConverter.toDate turns the calendar's date into the java.util.Date that
            // onConfirmDates takes.
            DateConverter.toDate(it)
        }
    val selectedEndDate =
        calendarState.calendarUiState.value.selectedDays.firstOrNull()?.endDate?.let {
            DateConverter.toDate(it)
        }

    val analyticsManager = LocalAnalyticsManager.current
    // Passes SendScreenAnalytics a lambda that tracks a screen view named "ExchangeDatesScreen".
    SendScreenAnalytics { analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ExchangeDatesScreen")) }

    GenericBottomSheet(
        title = stringResource(R.string.inbox_details_dates),
        onCloseBottomSheet = onCloseBottomSheet,
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
    ){

        // The 700dp box lets the confirm button sit over the bottom of the calendar through
        // align(BottomCenter) instead of below it.
        Box(
            modifier = Modifier.height(700.dp)
        ) {
            // This write to the caller's calendarState runs on every composition of this block. It
            // sets the pill colour to the theme primary at half opacity.
            calendarState.pillColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)

            CalendarScreen(
                calendarState = calendarState,
                onDayClicked = onDaySelected
            )
            // The click lambda uses the dates computed in the composition that created it, so a
            // new selection counts only after the sheet recomposes.
            PrimaryButton(
                text = stringResource(R.string.common_confirm),
                isLoading = isLoading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .align(Alignment.BottomCenter),
                onClick = {
                    if (selectedStartDate != null && selectedEndDate != null) {
                        // If either end of the range is missing, the tap does nothing and no
                        // request is built.
                        onConfirmDates(selectedStartDate, selectedEndDate)
                    }
                })
        }
    }
}

/**
 * A counter kept between 1 and maxNumberOfGuests. For example, starting at 3 with a max of 4, one
 * increase gives 4, canIncrease turns false, and further increases are ignored.
 */
@Composable
fun UpdateGuestsBottomSheet(
    numberOfGuests: Int,
    maxNumberOfGuests: Int,
    isLoading : Boolean,
    onCloseBottomSheet: () -> Unit,
    onConfirmUpdateNbOfGuests: (Int) -> Unit,
) {
    // remember has no key, so the draft is seeded from numberOfGuests once. Later changes to that
    // argument do not reset it.
    var selectedNumberOfGuests by remember{ mutableIntStateOf(numberOfGuests) }

    // derivedStateOf re-evaluates only when selectedNumberOfGuests changes. At 1, decreasing is
    // disabled, so the count never drops below one guest through this control.
    val canDecrease by remember { derivedStateOf { selectedNumberOfGuests > 1 } }
    // With no remember key, the bound is the maxNumberOfGuests value captured on first
    // composition.
    val canIncrease by remember { derivedStateOf { selectedNumberOfGuests < maxNumberOfGuests } }

    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics { analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ExchangeGuestScreen")) }

    GenericBottomSheet(
        title = stringResource(R.string.inbox_details_number_of_guests),
        onCloseBottomSheet = onCloseBottomSheet,
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
    ) {

        Spacer(modifier = Modifier.height(116.dp))

        // onValueChanged checks the flags again, so a click reaching it past a bound leaves the
        // value unchanged. At 1, a decrease keeps 1.
        IncreaseOrDecrease(
            Modifier.fillMaxWidth(),
            Modifier.padding(horizontal = 32.dp),
            Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
            48.dp,
            MaterialTheme.typography.titleLarge,
            canDecrease = canDecrease,
            canIncrease = canIncrease,
            value = selectedNumberOfGuests,
            onValueChanged = { increase -> if (increase && canIncrease) selectedNumberOfGuests++ else if (!increase && canDecrease) selectedNumberOfGuests-- }
        )

        // The same 116dp spacing above and below keeps the counter between the title and the
        // button.
        Spacer(modifier = Modifier.height(116.dp))

        // SUBMIT
        PrimaryButton(
            text = stringResource(R.string.common_confirm),
            isLoading = isLoading,
            modifier = Modifier.fillMaxWidth(),
            onClick = {onConfirmUpdateNbOfGuests(selectedNumberOfGuests)})
    }

}

/**
 * The draft is a Float so it can follow the slider. It is rounded for display and converted to Int
 * when sent.
 */
@Composable
fun UpdateGuestPointsBottomSheet(
    currentGp: Float,
    estimatedGP: Float,
    onCloseBottomSheet: () -> Unit,
    isLoading : Boolean,
    onConfirmUpdateGuestPoints: (Int) -> Unit
) {
    // Seeded once from currentGp. The slider's onSelectedValue overwrites it as the user drags.
    var selectedGuestPoint by remember { mutableFloatStateOf(currentGp) }

    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics { analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ExchangeGPScreen")) }

    // The slider may go up to 30 points above the estimated value
    val maxGp = estimatedGP + 30

    // The slider receives currentGp, not the draft, as its starting point.
    GenericBottomSheet(
        title = stringResource(R.string.guest_points),
        onCloseBottomSheet = onCloseBottomSheet,
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
    ) {

        Spacer(modifier = Modifier.height(32.dp))

        // roundToInt rounds half up, so a draft of 12.6 shows as 13 next to the per-night label.
        Text(
            text = "${selectedGuestPoint.roundToInt()} ${stringResource(R.string.homebox_gp_night)}",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Normal)
        )

        // Slider
        GuestPointSlider(
            currentGP = currentGp,
            maxGP = maxGp,
            onSelectedValue = { selectedGuestPoint = it }
        )


        Spacer(modifier = Modifier.height(20.dp))

        // Card showing guest points
        BasicCard {
            // The card shows the estimate rounded the same way. An estimate of 40.4 shows 40,
            // while the slider's top is 70.4.
            Text(text = estimatedGP.roundToInt().toString())
        }

        // SUBMIT
        Spacer(modifier = Modifier.height(24.dp))

        // toInt truncates toward zero, so a draft of 12.6 is sent as 12.
        PrimaryButton(
            text = stringResource(R.string.common_confirm),
            isLoading = isLoading,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onConfirmUpdateGuestPoints(selectedGuestPoint.toInt())})

    }
}

/**
 * The draft type starts at exchangeType. TypeOfExchangeItem changes only the draft, and the caller
 * sees a type only on confirm.
 */
@Composable
fun UpdateTypeExchangeBottomSheet(
    exchangeType: ExchangeType,
    isHost: Boolean,
    isLoading : Boolean,
    interlocutorName: String,
    onCloseBottomSheet: () -> Unit,
    onUpdateExchangeType: (ExchangeType) -> Unit
) {
    // remember has no key, so a new exchangeType argument does not replace a type the user already
    // picked.
    var type by remember { mutableStateOf(exchangeType) }

    // send analytics
    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics { analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ExchangeTypeScreen")) }

    GenericBottomSheet(
        title = stringResource(R.string.inbox_details_exchange_type_title),
        onCloseBottomSheet = onCloseBottomSheet,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(600.dp)
            .padding(24.dp)
    ) {
        // The content scrolls inside the sheet's fixed 600dp height, so the item list and button
        // stay reachable on short screens.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // The item receives the draft type and isHost. Its callback writes back into the draft
            // without sending anything.
            TypeOfExchangeItem(
                exchangeType = type,
                isHost = isHost,
                interlocutorName = interlocutorName,
                onUpdateExchangeType = { exchangeType -> type = exchangeType},
            )

            Spacer(modifier = Modifier.weight(1f))

            // The draft is sent even when it equals the starting type.
            PrimaryButton(
                text = stringResource(R.string.common_confirm),
                isLoading = isLoading,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onUpdateExchangeType(type)})

        }
    }
}

/**
 * Radio list of homes. The selection starts at currentSelectedHomeId, and the confirm button
 * passes the selected id to onConfirmHome.
 */
@Composable
fun UpdateHomeExchangeBottomSheet(
    homes: List<HomeResponse>,
    currentSelectedHomeId: Int,
    interlocutorName: String,
    numberOfNights: Int,
    isLoading : Boolean,
    onConfirmHome: (Int) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    // Holds a home id, not an index into homes. An id missing from the list leaves no radio
    // selected.
    var selectedHome by remember { mutableIntStateOf(currentSelectedHomeId) }

    // send analytics
    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics { analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ExchangeHomesScreen")) }

    // The title string takes interlocutorName as its format argument.
    GenericBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        title = stringResource(R.string.inbox_home_other_homes, interlocutorName),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        onCloseBottomSheet = onCloseBottomSheet

    ) {

        // The list and the button share a 700dp box. The button is aligned to the bottom over the
        // list.
        Box(modifier = Modifier.height(700.dp)) {
            // The bottom padding and content padding together leave 48dp after the last home, so
            // the bottom-aligned button does not cover it when scrolled to the end.
            LazyColumn(
                modifier = Modifier
                    .padding(bottom = 24.dp),
                contentPadding = PaddingValues(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ){
                // Clicking the row or the radio selects the home's id. A home with a null id keeps
                // the previous selection.
                items(homes) { home ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selectedHome = home.id ?: selectedHome },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Since selectedHome is a plain Int, a home with a null id never shows as
                        // selected.
                        RadioButton(
                            selected = selectedHome == home.id,
                            onClick = { selectedHome = home.id ?: selectedHome }
                        )
                        // numberOfNights is passed with each home to the item that renders it.
                        Column(modifier = Modifier.padding(16.dp)) { ExchangeDetailsHomeItemWithTotalGuestPoints(homeResponse = home, numberOfNights = numberOfNights) }
                    }
                }
            }

            // Sends the selected id even if it is still the starting home.
            PrimaryButton(
                text = stringResource(R.string.exchange_details_select_home),
                isLoading = isLoading,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                onClick = { onConfirmHome(selectedHome) })
        }
    }
}
