/*
 * Renders the details of one or two exchanges in a conversation and routes user actions on them to
 * an ExchangeDetailsViewModel, a bottom sheet or navigation callbacks. ExchangeDetailsScreen
 * collects the view model's flows, lists one ExchangeDetailsContent card per exchange (two for a
 * reciprocal exchange), and places ExchangeDetailsButton below the list. Button presses and card
 * taps set screen-local state (the pending update event, a blocker flag and a blocker type) and
 * then toggle the sheet. The sheet reads that state to decide what to show and calls back into the
 * view model. Status checks on ExchangeResponse decide colours, labels and which rows can be
 * edited.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.exchange.CancellationReason
import app.exchange.Reason
import com.gardevel.android.R
import com.gardevel.android.components.common.CustomOutlineCard
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.SecondaryButton
import com.gardevel.android.components.myExchanges.MyExchangesViewModel
import com.gardevel.android.components.profile.CommonProfileProperties
import com.gardevel.android.components.profile.ProfileState
import com.gardevel.android.ui.apprating.AppRatingPreferences
import com.gardevel.android.ui.theme.green500 as Green500
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.red500 as Red500
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.gray
import app.conversation.ExchangeType
import exchange.ExchangeResponse
import com.gardevel.android.components.homeCreation.HomeDescription
import app.home2.HomeResponse
import app.home2.ImageEntry
import app.home2.HomeDescriptionEntry
import app.home2.TranslatedAdmins
import java.time.temporal.ChronoUnit
import app.user.UserResponse
import dates.DateFormatter as DateUtils
import dates.toLocalDate

/**
 * Draws one exchange card: a status header and coloured border, the home, the other party's
 * profile, contact details once finalized or current, then rows for dates, guest count and guest
 * points. Whether the current user hosts decides which party is shown, the title string and which
 * rows are tappable. Taps only call the passed lambdas, so every change happens in the caller.
 */
@Composable
fun ExchangeDetailsContent(
    exchangeResponse: ExchangeResponse,
    exchangeDetailsHomesState: ExchangeDetailsHomesState,
    profileState: ProfileState,
    exchangeDetailsState: ExchangeDetailsState,
    exchangeDetailsContactAction: (ExchangeDetailsContactAction) -> Unit,
    onUpdateGuestPoints: () -> Unit,
    onUpdateNumberOfGuests: () -> Unit,
    onUpdateDates: () -> Unit,
    showProfileFragment: (Int) -> Unit,
    onHomeClicked: (Int, Boolean) -> Unit,
    onSwitchHomesClicked: (List<HomeResponse>, Int, String, Int, Int) -> Unit,
) {
    val currentUserId = exchangeDetailsState.currentUserId
    val conversation = exchangeDetailsState.conversation
    // A conversation with exactly two exchanges counts as reciprocal; a null conversation compares
    // null to 2 and yields false.
    val isReciprocal = conversation?.exchanges?.size == 2
    val isHost = exchangeResponse.isHost(currentUserId)
    // The party shown is the other side: the guest when the current user hosts, otherwise the
    // host.
    val user =
        if (isHost) {
            exchangeResponse.guest
        } else {
            exchangeResponse.host
        }
    // Hosts and guests get different title strings; a missing first name is filled with an empty
    // string instead of failing.
    val title =
        if (isHost) {
            stringResource(R.string.exchange_stay_title_host, user?.firstName ?: "")
        } else {
            stringResource(R.string.inbox_details_your_exchange, user?.firstName ?: "")
        }
    // The image comes from the interlocutor in the screen state, not from the exchange, and is
    // null when there are no images.
    val profileImage = exchangeDetailsState.interlocutor?.images?.firstOrNull()?.cdnLink
    // Only a public profile is passed on; any other ProfileState subtype becomes null here.
    val publicProfile = profileState as? ProfileState.PublicProfileState
    val startDate = DateUtils.format(exchangeResponse.startDate)
    val endDate = DateUtils.format(exchangeResponse.endDate)
    // Editability rules. Each requires an exchange that is not finalized, cancelled or current:
    // the guest count can be changed only by the guest, guest points only by the host, and dates
    // by either side. For example, a host on an exchange in none of those three states gets
    // canUpdateGPEvents and canUpdateDateEvents true and canUpdateEvents false.
    val canUpdateEvents =
        !exchangeResponse.isFinalized() &&
            !exchangeResponse.isCancelled() &&
            !isHost &&
            !exchangeResponse.isCurrent()
    val canUpdateGPEvents =
        !exchangeResponse.isFinalized() &&
            !exchangeResponse.isCancelled() &&
            isHost &&
            !exchangeResponse.isCurrent()
    val canUpdateDateEvents =
        !exchangeResponse.isFinalized() &&
            !exchangeResponse.isCancelled() &&
            !exchangeResponse.isCurrent()
    // Click handler for the guest points row; otherwise the row keeps a plain Modifier and ignores
    // taps.
    val modifierGuestPoints =
        if (isHost && canUpdateGPEvents) {
            Modifier.clickable { onUpdateGuestPoints() }
        } else {
            Modifier
        }

    // Border colour, checked in order so that the first match wins. Cancelled gives red, finalized
    // or current gives green, and ongoing gives the theme's secondary colour. Anything else gets
    // the same background colour that the card body uses.
    val exchangeColor =
        when {
            exchangeResponse.isCancelled() -> {
                Red500
            }

            exchangeResponse.isFinalized() || exchangeResponse.isCurrent() -> {
                Green500
            }

            else -> {
                if (exchangeResponse.isOngoing()) {
                    MaterialTheme.colorScheme.secondary
                } else {
                    MaterialTheme.colorScheme.background
                }
            }
        }
    // Nights are the whole days between the parsed start and end dates, each turned into a
    // LocalDate. An end seven days after the start gives 7; an end before the start gives a
    // negative count.
    val numberOfNights =
        ChronoUnit.DAYS.between(
            DateUtils.parseDate(exchangeResponse.startDate).toLocalDate(),
            DateUtils.parseDate(exchangeResponse.endDate).toLocalDate(),
        ).toInt()
    val interlocutorHomes = exchangeDetailsHomesState.interlocutorHomes
    val currentUserHomes = exchangeDetailsHomesState.currentUserHomes
    // The displayed total is nights times the per-night amount, with a null amount counted as 0: 7
    // nights at 200 gives 1400.
    val totalGuestPoints = numberOfNights * (exchangeResponse.guestpointAmount ?: 0)

    // The header slot gets the status banner defined at the end; the content slot holds the body
    // column.
    CustomOutlineCard(
        modifier =
            Modifier
                .padding(horizontal = 24.dp),
        borderColor =
            exchangeColor,
        content = {
            Column(
                modifier =
                    Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .padding(horizontal = 24.dp, vertical = 24.dp),
            ) {
                Text(
                    text = title,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                )
                // The whole home block is tappable only when the home allows contact. A tap passes
                // the home id and the host flag, and does nothing if the id is null.
                Column(
                    modifier =
                        Modifier
                            .clickable(
                                enabled = exchangeResponse.home?.isContactAllowed() == true,
                            ) {
                                exchangeResponse.home?.id?.let { onHomeClicked(it, isHost) }
                            },
                ) {
                    // The finalized flag goes to the home item together with the exchange's home,
                    // which may be null.
                    ExchangeDetailsHomeItem(
                        exchangeResponse.isFinalized(),
                        exchangeResponse.home,
                    )
                    // A host picks among their own homes and a guest among the interlocutor's
                    // homes; switching is offered only when that list has two or more entries.
                    val conditionToInvokeSwitchHomes =
                        if (isHost) {
                            currentUserHomes.size > 1
                        } else {
                            interlocutorHomes.size > 1
                        }
                    // The switch button also needs a reciprocal exchange that is not yet
                    // validated. Both branches end in a divider, but the branch without a button
                    // adds 16dp of top padding in place of the button's own spacing.
                    if (isReciprocal && !exchangeResponse.isValidated() && conditionToInvokeSwitchHomes) {
                        // Arguments sent on tap: the candidate homes, the current home id (0 if
                        // missing), the start date string (empty if missing), the computed nights
                        // and the guest count (0 if missing).
                        SecondaryButton(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp, bottom = 16.dp),
                            text = stringResource(R.string.exchange_details_switch_home),
                            onClick = {
                                onSwitchHomesClicked(
                                    if (isHost) currentUserHomes else interlocutorHomes,
                                    exchangeResponse.home?.id ?: 0,
                                    exchangeResponse.startDate ?: "",
                                    numberOfNights,
                                    exchangeResponse.nbGuests ?: 0,
                                )
                            },
                            trailingIcon = {},
                        )
                        HorizontalDivider(color = divider)
                    } else {
                        HorizontalDivider(modifier = Modifier.padding(top = 16.dp), color = divider)
                    }
                }
                // A guest always sees the other party's profile row. A host sees it only in a
                // non-reciprocal exchange, so a reciprocal card draws no profile row for the host.
                // The click lambda forwards only non-null ids to showProfileFragment, and the row
                // is clickable only when the home allows contact.
                if (!isHost) {
                    ExchangeDetailsUserProfile(
                        { it?.let(showProfileFragment) },
                        user,
                        profileImage,
                        publicProfile,
                        isClickable = exchangeResponse.home?.isContactAllowed() == true,
                    )
                    HorizontalDivider(color = divider)
                } else if (!isReciprocal) {
                    ExchangeDetailsUserProfile(
                        { it?.let(showProfileFragment) },
                        user,
                        profileImage,
                        publicProfile,
                        isClickable = exchangeResponse.home?.isContactAllowed() == true,
                    )
                    HorizontalDivider(color = divider)
                }
                // Contact details appear only once the exchange is finalized or current.
                if (exchangeResponse.isFinalized() || exchangeResponse.isCurrent()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    ExchangeContactView(
                        exchangeResponse = exchangeResponse,
                        currentUserId = currentUserId,
                        exchangeDetailsContactAction = { exchangeDetailsContactAction.invoke(it) },
                    )
                    HorizontalDivider(color = divider)
                }
                Column(
                    modifier = Modifier.padding(top = 24.dp),
                ) {
                    // Dates row: it is clickable only when dates may change, and only then shows a
                    // trailing arrow; otherwise the Modifier chain adds nothing.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .then(
                                    if (canUpdateDateEvents) Modifier.clickable { onUpdateDates() } else Modifier,
                                ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.inbox_details_dates),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // When the row is editable, the arrow follows the text; when it is
                            // not, a 16dp end padding is applied to the text instead.
                            Text(
                                text = "$startDate - $endDate",
                                modifier = if (canUpdateDateEvents) Modifier else Modifier.padding(end = 16.dp),
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            if (canUpdateDateEvents) {
                                ImageWithPainterResource(
                                    resId = R.drawable.ic_arrow_right,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // The guest count row follows the same pattern but is gated on
                    // canUpdateEvents, so only the guest side of an editable exchange can open it.
                    // A null count shows as 0.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .then(
                                    if (canUpdateEvents) Modifier.clickable { onUpdateNumberOfGuests() } else Modifier,
                                ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.inbox_details_number_of_guests),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = "${exchangeResponse.nbGuests ?: 0}",
                                modifier = if (canUpdateEvents) Modifier else Modifier.padding(end = 16.dp),
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            if (canUpdateEvents) {
                                ImageWithPainterResource(
                                    resId = R.drawable.ic_arrow_right,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    Column {
                        // modifierGuestPoints carries the click handler, so fillMaxWidth is
                        // chained onto it rather than onto a fresh Modifier.
                        Row(
                            modifier = modifierGuestPoints.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.inbox_details_gp),
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                            )
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Shows the formatted totalGuestPoints; the arrow appears only for
                                // a host who may change guest points.
                                Text(
                                    text =
                                        stringResource(
                                            R.string.exchange_summary_gp_label,
                                            totalGuestPoints,
                                        ),
                                    modifier = if (canUpdateGPEvents) Modifier else Modifier.padding(end = 16.dp),
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                if (isHost && canUpdateGPEvents) {
                                    ImageWithPainterResource(
                                        resId = R.drawable.ic_arrow_right,
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
                                    )
                                }
                            }
                        }
                        // The per-night amount sits right-aligned under the total, with null shown
                        // as 0, so the total reads as nights times this value.
                        Text(
                            text = stringResource(R.string.inbox_details_gp_night, exchangeResponse.guestpointAmount ?: 0),
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(end = 16.dp),
                            color = gray,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        },
        header = {
            val status =
                when {
                    // Label order matters when an exchange reports several states: the first match
                    // is shown. Cancelled beats current, current beats finalized, and finalized
                    // beats ongoing.
                    exchangeResponse.isCancelled() -> stringResource(R.string.inbox_message_status_cancelled)
                    exchangeResponse.isCurrent() -> stringResource(R.string.inbox_details_ended_exchange)
                    exchangeResponse.isFinalized() -> stringResource(R.string.inbox_message_status_finalised)
                    exchangeResponse.isOngoing() -> stringResource(R.string.inbox_message_status_ongoing)
                    else -> ""
                }
            if (exchangeResponse.isCancelled() ||
                exchangeResponse.isFinalized() ||
                exchangeResponse.isOngoing() ||
                exchangeResponse.isCurrent()
            ) {
                // The banner is drawn only for the four states above, so the empty fallback label
                // is never displayed and other exchanges get an empty header.
                Text(
                    text = status,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
            }
        },
    )
}

/**
 * Card that shows the interlocutor's first home, with the owner's first name in the title; the
 * screen shows it to hosts of a non-reciprocal exchange. With no homes, the title gets an empty
 * name, the home item receives null and the block is not clickable.
 */
@Composable
fun ExchangeDetailsContentGuestInfo(
    exchangeDetailsHomesState: ExchangeDetailsHomesState,
    onHomeClicked: (Int, Boolean) -> Unit,
) {
    val interlocutorHomes = exchangeDetailsHomesState.interlocutorHomes
    val home = interlocutorHomes.firstOrNull()
    CustomOutlineCard(
        modifier =
            Modifier
                .padding(horizontal = 24.dp),
        content = {
            Column(
                modifier =
                    Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .padding(horizontal = 24.dp, vertical = 24.dp),
            ) {
                Text(
                    text =
                        stringResource(
                            R.string.listing_default_name,
                            home?.user?.firstName ?: "",
                        ),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                )
                // A tap needs a home that allows contact, and it passes false as the host flag.
                // The first argument of ExchangeDetailsHomeItem is fixed to false where
                // ExchangeDetailsContent passes isFinalized().
                Column(
                    modifier =
                        Modifier
                            .clickable(
                                enabled = home != null && home.isContactAllowed(),
                            ) {
                                home?.id?.let { onHomeClicked(it, false) }
                            },
                ) {
                    ExchangeDetailsHomeItem(
                        false,
                        interlocutorHomes.firstOrNull(),
                    )
                }
            }
        },
        header = {},
    )
}

/**
 * Screen entry point. It collects the view model flows as state and builds the list of exchange
 * cards, the action button and, while open, the bottom sheet. Button and card actions set
 * screen-local state (sheet visibility, blocker flag and type, pending update event) before
 * toggling the sheet, and the sheet reads that state to choose its content. Navigation goes only
 * through the passed callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExchangeDetailsScreen(
    exchangeDetailsViewModel: ExchangeDetailsViewModel,
    myExchangesViewModel: MyExchangesViewModel,
    exchangeDetailsState: ExchangeDetailsState,
    profileState: ProfileState,
    showSummaryFragment: () -> Unit,
    showProductFragment: () -> Unit,
    showModificationsFragment: () -> Unit,
    onTakeMemberShipClicked: () -> Unit,
    showProfileFragment: (Int) -> Unit,
    onHomeClicked: (Int, Boolean) -> Unit,
    onInviteFriendsClick: () -> Unit,
    exchangeDetailsContactAction: (ExchangeDetailsContactAction) -> Unit,
    onShowAppRating: () -> Unit,
) {
    // Each flow is collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below started and resumes with the latest value.
    val selectedCancelledReason by exchangeDetailsViewModel.selectedCancelReason.collectAsStateWithLifecycle()
    val exchangeDetailsHomesState by exchangeDetailsViewModel.exchangeDetailsHomesState.collectAsStateWithLifecycle()
    val exchangeDetailsAction by exchangeDetailsViewModel.exchangeDetailsAction.collectAsStateWithLifecycle()
    val cancelReasonsList by exchangeDetailsViewModel.cancelReasonsList.collectAsStateWithLifecycle()
    val exchangeDetailsConfirmationEvent by exchangeDetailsViewModel.exchangeConfirmationEvent.collectAsStateWithLifecycle()
    val exchangeDepositState by exchangeDetailsViewModel.exchangeDetailDepositState.collectAsStateWithLifecycle()
    val datesExchangeRateData by exchangeDetailsViewModel.exchangeRateData.collectAsStateWithLifecycle()
    // remember keeps the calendarState instance read from the view model on first composition for
    // as long as this composition lives.
    val calendarState = remember { exchangeDetailsViewModel.calendarState }

    val conversation = exchangeDetailsState.conversation
    // A null conversation counts as no exchanges. This makes the screen non-reciprocal and draws
    // no ExchangeDetailsContent card.
    val exchangeList = conversation?.exchanges ?: emptyList()
    val currentUserSubscriptionInfo = exchangeDetailsState.currentUserSubscriptionInfo
    val isReciprocal = exchangeList.size == 2
    val context = LocalContext.current
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Toggled by onCloseOrShowBottomSheet and by the confirmation effect; the sheet is composed
    // only while this is true.
    var shouldShowBottomSheet by remember { mutableStateOf(false) }
    var shouldShowBlocker by remember { mutableStateOf(false) }
    // Which blocker the sheet shows when shouldShowBlocker is true; the button handler sets both
    // together.
    var exchangeDetailBlockerType: ExchangeDetailsBlockerType by remember {
        mutableStateOf(
            ExchangeDetailsBlockerType.None,
        )
    }
    // Type given to the exchange type row: two exchanges mean reciprocal, and any other count
    // means guest points.
    val exchangeType = if (isReciprocal) ExchangeType.RECIPROCAL else ExchangeType.WITH_GUESTPOINTS
    val firstExchange = exchangeList.firstOrNull()
    // The type can change only while a first exchange exists and is neither finalized, cancelled
    // nor current; with no exchanges this is false.
    val canUpdateExchangeType =
        firstExchange != null &&
            !firstExchange.isFinalized() &&
            exchangeList.getOrNull(0)?.isCancelled() != true &&
            exchangeList.getOrNull(0)?.isCurrent() != true // Check the first exchange's status for updates

    // Host status for the screen comes from the view model, while each card works it out from its
    // own exchange with isHost(currentUserId).
    val isHost = exchangeDetailsViewModel.isHost()
    val interlocutorHomes = exchangeDetailsHomesState.interlocutorHomes
    val currentUserHomes = exchangeDetailsHomesState.currentUserHomes
    // Home id for an exchange type update: a host takes the interlocutor's first home and a guest
    // takes their own first home. It is null when that list is empty.
    val homeId = if (isHost) interlocutorHomes.firstOrNull()?.id else currentUserHomes.firstOrNull()?.id

    // The MutableState holder itself is passed to the Update*Action helpers below. The delegated
    // var reads and writes the same holder in this function, so both see one value.
    val exchangeDetailsUpdateEventState = remember {
        mutableStateOf<ExchangeDetailsUpdateEvent>(
            ExchangeDetailsUpdateEvent.None,
        )
    }
    var exchangeDetailsUpdateEvent: ExchangeDetailsUpdateEvent by exchangeDetailsUpdateEventState

    // Shared open and close toggle. When a finalize-success or rate confirmation is pending, it
    // first resets the event to None; for a finalize success it also calls onShowAppRating if
    // AppRatingPreferences allows a prompt. Resetting means the effect below will not flip the
    // sheet again for the same confirmation.
    val onCloseOrShowBottomSheet: () -> Unit = {
        val isFinalizeSuccess = exchangeDetailsConfirmationEvent is ExchangeDetailsConfirmationEvent.OnFinalizeSuccess
        val isRateExchange = exchangeDetailsConfirmationEvent is ExchangeDetailsConfirmationEvent.OnRateExchange
        if (isFinalizeSuccess || isRateExchange) {
            // The app rating is only offered after a successful finalization
            if (isFinalizeSuccess && AppRatingPreferences.shouldDisplayRating(context)) {
                onShowAppRating.invoke()
            }
            exchangeDetailsViewModel.updateExchangeConfirmationEvent(ExchangeDetailsConfirmationEvent.None)
        }
        shouldShowBottomSheet = !shouldShowBottomSheet
    }

    // Whenever the flag turns false, the remembered sheet state is told to hide, keeping it in
    // step with the flag.
    LaunchedEffect(shouldShowBottomSheet) {
        if (!shouldShowBottomSheet) {
            sheetState.hide()
        }
    }

    // Reruns when either key changes. A new finalize-success or rate-exchange confirmation flips
    // the sheet flag; this is how RateExchange toggles the sheet without calling the toggle
    // itself. Any non-None update event clears the blocker flag.
    LaunchedEffect(exchangeDetailsConfirmationEvent, exchangeDetailsUpdateEvent) {
        if (exchangeDetailsConfirmationEvent is ExchangeDetailsConfirmationEvent.OnFinalizeSuccess ||
            exchangeDetailsConfirmationEvent is ExchangeDetailsConfirmationEvent.OnRateExchange
        ) {
            shouldShowBottomSheet = !shouldShowBottomSheet
        }
        if (exchangeDetailsUpdateEvent !is ExchangeDetailsUpdateEvent.None) {
            shouldShowBlocker = false
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight makes the list take the height left after the button. As the only weighted child,
        // it gets all of the remaining space, whatever the fraction.
        LazyColumn(
            modifier = Modifier.weight(0.5f),
            contentPadding = PaddingValues(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The exchange type row comes first. A tap records an UpdateExchangeTypeEvent with the
            // current type, host flag, home id and conversation, resets the pending action to None
            // and then toggles the sheet, so the event is already set when the sheet opens.
            item {
                DetailsTypeOfExchange(
                    canUpdateExchangeType = canUpdateExchangeType,
                    exchangeType = exchangeType,
                    onUpdateExchangeType = {
                        exchangeDetailsUpdateEvent = ExchangeDetailsUpdateEvent.UpdateExchangeTypeEvent(exchangeType, isHost, homeId, conversation)
                        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)
                        onCloseOrShowBottomSheet()
                    },
                )
            }
            if (isReciprocal) {
                // Reciprocal case: one card per exchange, keyed by exchangeId (0 when null). Each
                // card's update lambdas are built for that card's own exchange.
                items(exchangeList, key = { it.exchangeId ?: 0 }) { exchange: ExchangeResponse ->
                    ExchangeDetailsContent(
                        exchangeResponse = exchange,
                        exchangeDetailsHomesState = exchangeDetailsHomesState,
                        profileState = profileState,
                        exchangeDetailsState = exchangeDetailsState,
                        exchangeDetailsContactAction = { exchangeDetailsContactAction.invoke(it) },
                        onUpdateGuestPoints = UpdateGuestPointsAction(onCloseOrShowBottomSheet, exchangeDetailsViewModel, exchange, exchangeDetailsUpdateEventState),
                        onUpdateNumberOfGuests = UpdateGuestsAction(onCloseOrShowBottomSheet, exchangeDetailsViewModel, exchange, exchangeDetailsUpdateEventState),
                        onUpdateDates = UpdateDatesAction(onCloseOrShowBottomSheet, exchangeDetailsViewModel, exchange, calendarState, exchangeDetailsUpdateEventState),
                        showProfileFragment = showProfileFragment,
                        onHomeClicked = onHomeClicked,
                        onSwitchHomesClicked = UpdateHomeAction(onCloseOrShowBottomSheet, exchangeDetailsViewModel, exchangeDetailsUpdateEventState),
                    )
                }
            } else {
                // Non-reciprocal case: only the first exchange is shown, and no card at all when
                // the list is empty.
                if (exchangeList.isNotEmpty()) item {
                    ExchangeDetailsContent(
                        exchangeResponse = exchangeList.first(),
                        exchangeDetailsHomesState = exchangeDetailsHomesState,
                        profileState = profileState,
                        exchangeDetailsState = exchangeDetailsState,
                        exchangeDetailsContactAction = { exchangeDetailsContactAction.invoke(it) },
                        onUpdateGuestPoints = UpdateGuestPointsAction(onCloseOrShowBottomSheet, exchangeDetailsViewModel, exchangeList.first(), exchangeDetailsUpdateEventState),
                        onUpdateNumberOfGuests = UpdateGuestsAction(onCloseOrShowBottomSheet, exchangeDetailsViewModel, exchangeList.first(), exchangeDetailsUpdateEventState),
                        onUpdateDates = UpdateDatesAction(onCloseOrShowBottomSheet, exchangeDetailsViewModel, exchangeList.first(), calendarState, exchangeDetailsUpdateEventState),
                        showProfileFragment = showProfileFragment,
                        onHomeClicked = onHomeClicked,
                        onSwitchHomesClicked = UpdateHomeAction(onCloseOrShowBottomSheet, exchangeDetailsViewModel, exchangeDetailsUpdateEventState),
                    )
                }
                // A host also gets a card with the interlocutor's first home below the exchange.
                if (isHost) {
                    item {
                        ExchangeDetailsContentGuestInfo(
                            exchangeDetailsHomesState = exchangeDetailsHomesState,
                            onHomeClicked = onHomeClicked,
                        )
                    }
                }
            }
        }
        // Dispatches the button's action. A branch either sets a blocker and toggles the sheet, or
        // stores an ExchangeDetailsAction for the sheet to confirm, or goes straight to the view
        // model or to navigation.
        ExchangeDetailsButton(
            exchangeDetailsState,
            exchangeDepositState,
        ) {
            when (it) {
                is ExchangeDetailButtonAction.PreApproveExchange -> {
                    exchangeDetailsUpdateEvent = ExchangeDetailsUpdateEvent.None
                    // Pre-approval gates. An unsubscribed user gets the no-subscription blocker,
                    // and a subscribed user who must have auto-renew gets the auto-renew blocker
                    // with its date. Anyone else, including when subscription info is null,
                    // approves at once. The pending update event is cleared before any branch.
                    if (currentUserSubscriptionInfo != null && !currentUserSubscriptionInfo.isCurrentUserSubscribed) {
                        shouldShowBlocker = true
                        exchangeDetailBlockerType = ExchangeDetailsBlockerType.PreApprovalWithoutSubscription
                        onCloseOrShowBottomSheet()
                    } else if (currentUserSubscriptionInfo != null && currentUserSubscriptionInfo.mustHaveAutoRenewToPreApprove) {
                        shouldShowBlocker = true
                        exchangeDetailBlockerType =
                            ExchangeDetailsBlockerType.PreApproveWithoutAutoRenew(
                                it.conversationEntry,
                                currentUserSubscriptionInfo.autoRenewDate,
                            )
                        onCloseOrShowBottomSheet()
                    } else {
                        exchangeDetailsViewModel.processExchange(ExchangeDetailsAction.Approve(it.conversationEntry))
                    }
                }

                is ExchangeDetailButtonAction.CancelFinishedExchange -> {
                    // Cancelling a finished exchange only records the contact request, opens the
                    // sheet and stores CancelWhenFinished without a reason. The cancellation
                    // itself runs from the sheet's confirm callback, which adds the selected
                    // reason.
                    onCloseOrShowBottomSheet()
                    exchangeDetailsUpdateEvent = ExchangeDetailsUpdateEvent.None
                    exchangeDetailsViewModel.updateContactRequest(context, it.conversationId)
                    exchangeDetailsViewModel.updateExchangeDetailsAction(
                        ExchangeDetailsAction.CancelWhenFinished(it.conversationId, it.interlocutorName),
                    )
                }

                is ExchangeDetailButtonAction.CancelPreApprovedExchange -> {
                    // Stores a Cancel action for the sheet to confirm; nothing is processed here.
                    onCloseOrShowBottomSheet()
                    exchangeDetailsUpdateEvent = ExchangeDetailsUpdateEvent.None
                    exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.Cancel(it.conversationEntry))
                }

                is ExchangeDetailButtonAction.FinalizeExchange -> {
                    exchangeDetailsUpdateEvent = ExchangeDetailsUpdateEvent.None
                    // Finalization gates. The auto-renew requirement shows a blocker first.
                    // Otherwise a subscribed user stores a Finalize action and opens the summary,
                    // and anyone else, including when subscription info is null, is sent to the
                    // product screen.
                    if (currentUserSubscriptionInfo != null && currentUserSubscriptionInfo.mustHaveAutoRenewToFinalize) {
                        shouldShowBlocker = true
                        exchangeDetailBlockerType =
                            ExchangeDetailsBlockerType.FinalizeWithoutAutoRenew(
                                currentUserSubscriptionInfo.autoRenewDate,
                                it.conversationEntry,
                            )
                        onCloseOrShowBottomSheet()
                    } else if (currentUserSubscriptionInfo?.isCurrentUserSubscribed == true) {
                        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.Finalize(it.conversationEntry))
                        showSummaryFragment.invoke()
                    } else {
                        showProductFragment.invoke()
                    }
                }

                // Stores ModificationExchange and opens the sheet; confirming it in the sheet
                // closes the sheet and opens the modifications screen.
                ExchangeDetailButtonAction.ModifyExchange -> {
                    onCloseOrShowBottomSheet()
                    exchangeDetailsUpdateEvent = ExchangeDetailsUpdateEvent.None
                    exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.ModificationExchange)
                }

                ExchangeDetailButtonAction.RateExchange -> {
                    // Prepares the rating state with the conversation id, the interlocutor's name
                    // (empty if missing), the reciprocal flag and the host flag. It then posts
                    // OnRateExchange, which the effect above turns into a sheet toggle.
                    exchangeDetailsViewModel.initRateExchangeState(
                        exchangeDetailsState.conversation?.id!!,
                        exchangeDetailsState.interlocutor?.firstName ?: "",
                        exchangeList.size == 2,
                        exchangeDetailsViewModel.isHost(),
                    )
                    exchangeDetailsViewModel.updateExchangeConfirmationEvent(ExchangeDetailsConfirmationEvent.OnRateExchange)
                    exchangeDetailsUpdateEvent = ExchangeDetailsUpdateEvent.None
                    exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)
                }

                // The four deposit and guest point actions go straight to the view model with the
                // matching DepositGuestPointAction; no sheet or event state changes.
                ExchangeDetailButtonAction.ReleaseDeposit -> {
                    exchangeDetailsViewModel.handleDepositOrGuestPoint(DepositGuestPointAction.RELEASE_DEPOSIT)
                }

                ExchangeDetailButtonAction.KeepDeposit -> {
                    exchangeDetailsViewModel.handleDepositOrGuestPoint(DepositGuestPointAction.HOLD_DEPOSIT)
                }

                ExchangeDetailButtonAction.ReturnGP -> {
                    exchangeDetailsViewModel.handleDepositOrGuestPoint(DepositGuestPointAction.RELEASE_GUESTPOINTS)
                }

                ExchangeDetailButtonAction.KeepGP -> {
                    exchangeDetailsViewModel.handleDepositOrGuestPoint(DepositGuestPointAction.HOLD_GUESTPOINTS)
                }

                ExchangeDetailButtonAction.None -> {}
            }
        }
        // The sheet is composed only while the flag is true.
        if (shouldShowBottomSheet) {
            // Arguments are positional, so their order must match the sheet's parameters. The
            // first lambda maps rating actions: cleanliness as guest, communication and home
            // accordance rate the host, while cleanliness as host, politeness and trustworthiness
            // rate the guest. Comments go to their own setters, and any other action is ignored.
            ExchangeDetailsBottomSheet(
                sheetState,
                calendarState,
                exchangeDetailsState,
                exchangeDetailsAction,
                datesExchangeRateData,
                { rateStateAction ->
                    when (rateStateAction) {
                        is ExchangeDetailsRateStateAction.AddComment ->
                            exchangeDetailsViewModel.putCommentary(rateStateAction.comment)

                        is ExchangeDetailsRateStateAction.AddPlatFormComment ->
                            exchangeDetailsViewModel.putPlatformCommentary(rateStateAction.comment)

                        is ExchangeDetailsRateStateAction.RatingCleanlinessAsGuest ->
                            exchangeDetailsViewModel.rateTheHost(cleanliness = rateStateAction.cleanliness)

                        is ExchangeDetailsRateStateAction.RatingCleanlinessAsHost ->
                            exchangeDetailsViewModel.rateTheGuest(cleanliness = rateStateAction.cleanliness)

                        is ExchangeDetailsRateStateAction.RatingCommunication ->
                            exchangeDetailsViewModel.rateTheHost(communication = rateStateAction.communication)

                        is ExchangeDetailsRateStateAction.RatingHome ->
                            exchangeDetailsViewModel.rateTheHost(accordance = rateStateAction.accordance)

                        is ExchangeDetailsRateStateAction.RatingPoliteness ->
                            exchangeDetailsViewModel.rateTheGuest(politeness = rateStateAction.politeness)

                        is ExchangeDetailsRateStateAction.RatingTrustWorthiness ->
                            exchangeDetailsViewModel.rateTheGuest(trustworthiness = rateStateAction.trustWorthiness)

                        else -> Unit
                    }
                },
                exchangeDetailsUpdateEvent,
                exchangeDetailsConfirmationEvent,
                shouldShowBlocker,
                exchangeDetailBlockerType,
                onCloseOrShowBottomSheet,
                exchangeDetailsViewModel::rateExchange,
                {
                    // This callback refreshes the conversation and then tells the exchanges list
                    // view model to update its rating.
                    exchangeDetailsViewModel.refreshConversation()
                    myExchangesViewModel.updateExchangeRating()
                },
                exchangeDetailsViewModel::onDaySelected,
                {
                    // Confirm callback, chosen by the pending action. A finished-exchange
                    // cancellation is rebuilt with the selected reason, a modification closes the
                    // sheet and opens its screen, and any other action is processed as stored.
                    when (exchangeDetailsAction) {
                        is ExchangeDetailsAction.CancelWhenFinished -> {
                            val conversationId = (exchangeDetailsAction as ExchangeDetailsAction.CancelWhenFinished).conversationId
                            val interlocutorName = (exchangeDetailsAction as ExchangeDetailsAction.CancelWhenFinished).interlocutorName
                            // The selected reason's numeric id is sent as text, so id 3 becomes
                            // the string 3, paired with the reason's label.
                            val reason =
                                Reason(
                                    selectedCancelledReason.id.toString(),
                                    selectedCancelledReason.reason,
                                )
                            exchangeDetailsViewModel.processExchange(
                                ExchangeDetailsAction.CancelWhenFinished(
                                    conversationId,
                                    interlocutorName,
                                    CancellationReason(reason),
                                ),
                            )
                        }

                        ExchangeDetailsAction.ModificationExchange -> {
                            onCloseOrShowBottomSheet()
                            showModificationsFragment.invoke()
                        }

                        else -> {
                            exchangeDetailsViewModel.processExchange(exchangeDetailsAction)
                        }
                    }
                },
                exchangeDetailsViewModel::processExchange,
                { conversationEntry ->
                    if (currentUserSubscriptionInfo?.isCurrentUserSubscribed == true) {
                        // Same subscription check as the finalize button, but without the
                        // auto-renew gate.
                        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.Finalize(conversationEntry))
                        showSummaryFragment.invoke()
                    } else {
                        showProductFragment.invoke()
                    }
                },
                {
                    // Closes the sheet before handing off to the membership flow.
                    onCloseOrShowBottomSheet()
                    onTakeMemberShipClicked.invoke()
                },
                {
                    // Approval from the sheet clears the pending update event first, as the
                    // button's pre-approve branch does.
                    exchangeDetailsUpdateEvent = ExchangeDetailsUpdateEvent.None
                    exchangeDetailsViewModel.processExchange(ExchangeDetailsAction.Approve(it))
                },
                exchangeDetailsViewModel::updateSelectedCancelledReason,
                cancelReasonsList,
                exchangeDetailsViewModel::fetchCancellationReason,
                onInviteFriendsClick,
                selectedCancelledReason,
            )
        }
    }
}

/**
 * Builds a sample home with three images and an owner and renders it as the guest info card inside
 * the app theme.
 */
@Composable
fun ExchangeScreenContentGuestInfoPreview() {
    val homeResponse =
        HomeResponse(
            id = 5,
            homeDescription = listOf(HomeDescriptionEntry("Smith's home", locale = "en")),
            globalRating = 4.5f,
            guestpoint = 245,
            images =
                listOf(
                    ImageEntry(cdnLink = "https://picsum.photos/id/237/200/300"),
                    ImageEntry(cdnLink = "https://picsum.photos/id/238/200/300"),
                    ImageEntry(cdnLink = "https://picsum.photos/id/239/200/300"),
                ),
            capacity = 6,
            user =
                UserResponse(
                    firstName = "Smith",
                    lastName = "John",
                    images = mutableListOf(ImageEntry(cdnLink = "https://picsum.photos/id/250/200/300")),
                ),
            mTranslatedAdmins = TranslatedAdmins("USA", "New York"),
            isVerified = 1,
        )
    HomeExchangeTheme {
        ExchangeDetailsContentGuestInfo(
            exchangeDetailsHomesState =
                ExchangeDetailsHomesState(
                    interlocutorHomes = listOf(homeResponse),
                ),
            onHomeClicked = { _, _ -> },
        )
    }
}

/**
 * Builds a sample single exchange with dates, a guest point amount, a guest count, a host and a
 * guest.
 */
@Composable
fun ExchangeScreenContentPreview() {
    val exchangeResponse =
        ExchangeResponse(
            home =
                HomeResponse(
                    id = 5,
                    homeDescription = listOf(HomeDescriptionEntry("La maison de Paul", locale = "en")),
                    globalRating = 4.5f,
                    guestpoint = 245,
                    images =
                        listOf(
                            ImageEntry(cdnLink = "https://picsum.photos/id/237/200/300"),
                            ImageEntry(cdnLink = "https://picsum.photos/id/238/200/300"),
                            ImageEntry(cdnLink = "https://picsum.photos/id/239/200/300"),
                        ),
                    capacity = 6,
                    user =
                        UserResponse(
                            images = mutableListOf(ImageEntry(cdnLink = "https://picsum.photos/id/250/200/300")),
                        ),
                    mTranslatedAdmins = TranslatedAdmins("USA", "New York"),
                    isVerified = 1,
                ),
            startOn = "29/09/2024",
            endOn = "24/10/2024",
            guestpointAmount = 200,
            nbGuests = 4,
            host = UserResponse(firstName = "John"),
            guest = UserResponse(firstName = "Smith"),
        )
    HomeExchangeTheme {
        // Renders it with a default homes state, a public profile and current user id 1; every
        // callback is a no-op, so taps change nothing.
        ExchangeDetailsContent(
            exchangeResponse = exchangeResponse,
            exchangeDetailsHomesState =
                ExchangeDetailsHomesState(),
            profileState =
                ProfileState.PublicProfileState(
                    CommonProfileProperties(user = UserResponse(firstName = "John")),
                    false,
                ),
            exchangeDetailsState =
                ExchangeDetailsState(
                    null,
                    currentUserId = 1,
                ),
            exchangeDetailsContactAction = {},
            onUpdateGuestPoints = {},
            onUpdateNumberOfGuests = {},
            onUpdateDates = {},
            showProfileFragment = {},
            onHomeClicked = { _, _ -> },
            onSwitchHomesClicked = { _, _, _, _, _ -> },
        )
    }
}
