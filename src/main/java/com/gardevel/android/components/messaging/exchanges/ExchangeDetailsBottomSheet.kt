/*
 * Renders the exchange details modal sheet, choosing its body from a blocker flag, a pending
 * exchange action, an update event and a confirmation event. ExchangeDetailsBottomSheet is the
 * entry point. When a blocker is shown, it replaces everything else. Otherwise the action picks
 * one of three things: a yes/no confirmation sheet, the two-step cancel-when-finished flow, or a
 * direct call to processExchangeByAction. The event and confirmation content are then composed
 * below it. Loading comes from ExchangeDetailsState, and the sheet closes itself when loading ends
 * while it is visible.
 */
package com.gardevel.android.components.messaging.exchanges

import analytics.AnalyticsEvent
import analytics.AnalyticsFlow
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.PrimaryErrorButton
import com.gardevel.android.components.common.RadioButtonComponents
import com.gardevel.android.components.common.SecondaryButton
import app.conversation.ConversationEntry
import java.time.LocalDate

/**
 * Confirmation sheet for cancelling an exchange: Yes runs processExchange and No only closes the
 * sheet.
 */
@Composable
fun CancelExchangeContent(
    isLoading: Boolean,
    onCloseBottomSheet: () -> Unit,
    processExchange: () -> Unit
) {

    CancelExchangeGenericBottomSheet(
        title = stringResource(id = R.string.exchange_generic_confirm_title),
        content = stringResource(id = R.string.inbox_change_preapproved_exchange),
        isLoading = isLoading,
        processExchange = processExchange,
        onCloseBottomSheet = onCloseBottomSheet
    )
}

/**
 * Confirmation sheet for modifying an exchange, built on the same yes/no layout as the cancel
 * confirmation, with modification title and explanation strings.
 */
@Composable
fun ModificationExchangeContent(
    isLoading: Boolean,
    onCloseBottomSheet: () -> Unit,
    processExchange: () -> Unit
) {
    CancelExchangeGenericBottomSheet(
        title = stringResource(id = R.string.exchange_modification_title),
        content = stringResource(id = R.string.exchange_modification_explanation),
        isLoading = isLoading,
        processExchange = processExchange,
        onCloseBottomSheet = onCloseBottomSheet
    )
}

/**
 * Yes/no warning layout shared by the cancel and modification confirmations: an error-tinted
 * warning icon, a bold title, the body text, then the two buttons. Both callbacks default to
 * no-ops, so a caller that omits them gets buttons that do nothing.
 */
@Composable
fun CancelExchangeGenericBottomSheet(
    title: String,
    content: String,
    isLoading: Boolean,
    processExchange: () -> Unit = {},
    onCloseBottomSheet: () -> Unit = {}
) {
    GenericBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        title = "",
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ImageWithPainterResource(
                resId = R.drawable.ic_warning,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.error)
            )
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = content,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
            // The column already adds 16dp between children, so this 8dp spacer makes the gap
            // between the body text and the Yes button 16 + 8 + 16 = 40dp.
            Spacer(modifier = Modifier.height(8.dp))
            // The Yes button receives isLoading, so it can show progress while the request started
            // by processExchange is running.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.yes),
                isLoading = isLoading,
                onClick = processExchange
            )
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.no),
                onClick = onCloseBottomSheet
            )
        }
    }
}

/**
 * Second step of the cancel-when-finished flow: a reason picker, an optional remark slot, a cancel
 * button gated by isEnabled, and a button to keep the exchange.
 */
@Composable
private fun CancelExchangeReasonContent(
    cancellationReasonsList: List<CancellationReasonsData>,
    isLoading: Boolean,
    isEnabled: Boolean,
    remarkContent: @Composable () -> Unit = {},
    selectedReason: CancellationReasonsData,
    onSelectedRadioButton: (CancellationReasonsData) -> Unit,
    onCancelExchangeClicked: () -> Unit,
    onKeepExchangeClicked: () -> Unit = {}
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.cancellation_reason_for_cancel),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )

        // The radio group owns no selection state; it shows selectedReason and forwards each pick
        // to the caller, which decides what becomes selected.
        RadioButtonComponents(
            modifier = Modifier.fillMaxWidth(),
            selectedRadioButton = selectedReason,
            radioOptions = cancellationReasonsList,
            textContent = {},
            onSelectedRadioButton = { onSelectedRadioButton(it) }
        )

        // Slot for extra input between the reasons and the buttons; CancelWhenFinishedBottomSheet
        // fills it with the animated remark field.
        remarkContent()

        Spacer(modifier = Modifier.weight(0.5f))

        // Enabled only when the caller's rule allows it, so a cancellation cannot be sent without
        // a usable reason.
        PrimaryErrorButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.exchange_cancel),
            isLoading = isLoading,
            enabled = isEnabled,
            onClick = { onCancelExchangeClicked() }
        )

        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.cancellation_keep_the_exchange),
            onClick = onKeepExchangeClicked
        )
    }
}

/**
 * First step of the cancel-when-finished flow: a reminder about the impact of cancelling, a bold
 * warning about excessive cancellations, an illustration, and buttons to continue or keep the
 * exchange.
 */
@Composable
private fun CancelReasonExchangeContent(
    onContinueClicked: () -> Unit = {},
    onKeepExchangeClicked: () -> Unit = {}
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.cancellation_impact_reminder),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )

        Text(
            text = stringResource(id = R.string.cancellation_excessive),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(32.dp))

        ImageWithPainterResource(
            modifier = Modifier.fillMaxWidth(),
            resId = R.drawable.ic_cancellation_reason
        )

        Spacer(modifier = Modifier.height(16.dp))

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.cancellation_continue),
            onClick = onContinueClicked
        )

        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.cancellation_keep_the_exchange),
            onClick = onKeepExchangeClicked
        )
    }
}

/**
 * Two-step cancellation sheet. shouldContinueCancellation starts false and shows the reminder
 * step. Continue switches to the reason step and requests the reasons list, which then arrives
 * through cancellationReasonsList on a later recomposition.
 */
@Composable
fun CancelWhenFinishedBottomSheet(
    selectedReason: CancellationReasonsData,
    isLoading: Boolean,
    cancellationReasonsList: List<CancellationReasonsData>,
    onCloseBottomSheet: () -> Unit,
    onSelectedReasonClicked: (CancellationReasonsData) -> Unit,
    onCancelExchangeClicked: () -> Unit,
    fetchCancellationReason: () -> Unit
) {

    // These three values are remembered here, so they survive recomposition but start over
    // (reminder step, empty remark, hidden field) each time this sheet enters composition again.
    var shouldShowRemark by remember { mutableStateOf(false) }
    var remark by remember { mutableStateOf("") }
    var shouldContinueCancellation by remember { mutableStateOf(false) }

    val analyticsManager = LocalAnalyticsManager.current
    // Reports a screen view each time the screen resumes, separate from the stage events below.
    SendScreenAnalytics(onResume = {
        analyticsManager.track(
            AnalyticsEvent.ScreenViewEvent("ExchangeCancellationScreen")
        )
    })
    // Keyed on the step flag, so it fires once on entry and again whenever the step changes. The
    // stage is 1 + 0 = 1 on the reminder step and 1 + 1 = 2 after Continue.
    LaunchedEffect(shouldContinueCancellation) {
        analyticsManager.track(
            AnalyticsEvent.ExchangeCancellation(
                stage = 1 + if (shouldContinueCancellation) 1 else 0,
                flow = AnalyticsFlow.EXCHANGE_CANCELLATION
            )
        )
    }

    // Upper bound for the free-text remark, used both to enable the cancel button and to flag the
    // field as an error.
    val maxLength = 255

    // The sheet scrolls vertically so the reason list and remark field stay reachable on short
    // screens; its title follows the current step.
    GenericBottomSheet(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        title = stringResource(
            id = if (shouldContinueCancellation) R.string.inbox_details_cancel_exchange_reason_title else R.string.exchange_cancel
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        onCloseBottomSheet = onCloseBottomSheet
    ) {

        if (shouldContinueCancellation) {
            // The last reason in the list acts as the free-text option. Any other reason enables
            // cancel on its own; the last one needs a non-blank remark of at most 255 characters.
            // Example: with four reasons and the fourth selected, a 300-character remark gives
            // false and the field shows an error. If the list is empty, only the remark branch can
            // pass, and short-circuiting keeps last() from being called on the empty list.
            val canContinue =
                (cancellationReasonsList.isNotEmpty() && selectedReason.id != cancellationReasonsList.last().id) ||
                        (remark.isNotBlank() && remark.length <= maxLength)

            // Choosing a reason forwards it and shows the remark field only when that reason is
            // the last in the list. The remark text is not cleared on a switch, so it reappears if
            // the last reason is picked again.
            CancelExchangeReasonContent(
                cancellationReasonsList = cancellationReasonsList,
                isLoading = isLoading,
                isEnabled = canContinue,
                remarkContent = {
                    // Free-text remark, shown only while the last reason is selected
                    AnimatedVisibility(visible = shouldShowRemark) {
                        // Each keystroke stores the text locally and forwards a copy of the
                        // selected reason with its reason text replaced, so the caller's
                        // selectedReason carries the remark.
                        OutlinedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = remark,
                            onValueChange = {
                                remark = it
                                onSelectedReasonClicked(selectedReason.copy(reason = it))
                            },
                            isError = remark.length > maxLength
                        )
                    }
                },
                selectedReason = selectedReason,
                onSelectedRadioButton = {
                    onSelectedReasonClicked(it)
                    shouldShowRemark = it.id == cancellationReasonsList.last().id
                }, onCancelExchangeClicked = onCancelExchangeClicked,
                onKeepExchangeClicked = onCloseBottomSheet
            )
        } else {
            // Continue switches to the reason step before requesting the reasons, so the sheet's
            // title and body change right away while the list loads.
            CancelReasonExchangeContent(
                onContinueClicked = {
                    shouldContinueCancellation = true
                    fetchCancellationReason()
                }, onKeepExchangeClicked = { onCloseBottomSheet() }
            )
        }
    }
}

/**
 * Shows the membership-renewed line with the end date filled in. Nothing is shown when the date is
 * null or blank.
 */
@Composable
fun ExchangeDetailsAdditionalInfo(subscriptionEndDate: String?) {
    if (!subscriptionEndDate.isNullOrBlank()) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.exchange_blocker_membership_renewed,
                subscriptionEndDate
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Entry point of the exchange details sheet. Every body composed here goes through
 * HomeExchangeModalBottomSheet and shares one isLoading value and one close callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExchangeDetailsBottomSheet(
    sheetState: SheetState,
    calendarState: CalendarState,
    exchangeDetailsState: ExchangeDetailsState,
    exchangeDetailsAction: ExchangeDetailsAction,
    exchangeDetailsRateData: ExchangeDetailsRateData,
    exchangeDetailsRateStateAction: (ExchangeDetailsRateStateAction) -> Unit,
    exchangeDetailsUpdateEvent: ExchangeDetailsUpdateEvent,
    exchangeDetailsConfirmationEvent: ExchangeDetailsConfirmationEvent,
    shouldShowBlocker: Boolean,
    exchangeDetailsBlockerType: ExchangeDetailsBlockerType,
    onCloseBottomSheet: () -> Unit,
    onRateExchange: () -> Unit,
    onRefreshMyExchangesTabsAndConversation: () -> Unit,
    onDaySelected: (LocalDate) -> Unit,
    processExchangeByAction: () -> Unit,
    processExchangeByEvent: (ExchangeDetailsAction) -> Unit,
    onFinalizeExchangeAfterBlocker: (ConversationEntry) -> Unit,
    onTakeMemberShipClicked: () -> Unit,
    preApproveWithoutAutoRenewClicked: (ConversationEntry) -> Unit,
    onSelectedReasonClicked: (CancellationReasonsData) -> Unit,
    cancellationReasonsList: List<CancellationReasonsData>,
    fetchCancellationReason: () -> Unit,
    onInviteFriendsClick: () -> Unit,
    selectedReason: CancellationReasonsData
) {

    // Keyed on the parameter, so each value reflects the latest argument. The blocker type on the
    // next line behaves the same way.
    val showBlocker by remember(shouldShowBlocker) { mutableStateOf(shouldShowBlocker) }
    val exchangeDetailBlockerType by remember(exchangeDetailsBlockerType) { mutableStateOf(exchangeDetailsBlockerType) }

    // Re-created whenever a new ExchangeDetailsState instance arrives, and reads only its
    // isLoading flag.
    val isLoading by remember(exchangeDetailsState) { derivedStateOf { exchangeDetailsState.isLoading } }

    // This effect will close the bottom sheet once the loading is completed
    LaunchedEffect(isLoading) {
        // The effect runs once on entry and again on every change of isLoading. When loading goes
        // from true to false after a request, the sheet closes, but only if it is still visible,
        // so an already hidden sheet gets no extra close call.
        if (!isLoading) {
            if (sheetState.isVisible) {
                onCloseBottomSheet()
            }
        }
    }

    HomeExchangeModalBottomSheet(
        sheetState = sheetState,
        onCloseBottomSheet = {
            onCloseBottomSheet()
        }
    ) {
        // The blocker content may report a null entry. The ?.let calls drop those, so the two
        // callbacks receive only non-null ConversationEntry values.
        if (showBlocker) {
            ExchangeDetailsBottomSheetBlockerContent(
                exchangeDetailBlockerType = exchangeDetailBlockerType,
                isLoading = isLoading,
                onCloseBottomSheet = onCloseBottomSheet,
                onFinalizeExchangeAfterBlocker = { it?.let(onFinalizeExchangeAfterBlocker) },
                onTakeMemberShipClicked = onTakeMemberShipClicked,
                preApproveWithoutAutoRenewClicked = { it?.let(preApproveWithoutAutoRenewClicked) }
            )
        } else {

            // Approve, Finalize and None compose nothing here. The three reciprocal or update
            // actions run without any UI, and the others show a confirmation or the cancellation
            // flow.
            when (exchangeDetailsAction) {
                is ExchangeDetailsAction.Approve -> {}
                is ExchangeDetailsAction.Cancel -> {
                    // Yes runs processExchangeByAction directly. Once its loading ends, the effect
                    // above closes the sheet.
                    CancelExchangeContent(
                        isLoading = isLoading,
                        onCloseBottomSheet = onCloseBottomSheet,
                        processExchange = processExchangeByAction
                    )
                }

                is ExchangeDetailsAction.CancelWhenFinished -> {
                    // The reasons list, the selected reason and its updates all come from the
                    // caller. Only the step and remark state live inside the flow.
                    CancelWhenFinishedBottomSheet(
                        selectedReason = selectedReason,
                        isLoading = isLoading,
                        cancellationReasonsList = cancellationReasonsList,
                        onCloseBottomSheet = onCloseBottomSheet,
                        onSelectedReasonClicked = onSelectedReasonClicked,
                        onCancelExchangeClicked = {
                            processExchangeByAction()
                        },
                        fetchCancellationReason = fetchCancellationReason
                    )
                }

                is ExchangeDetailsAction.Finalize -> {}
                // None is matched as an object rather than with is, as are ModificationExchange
                // and two of the confirmation events below.
                ExchangeDetailsAction.None -> {}
                is ExchangeDetailsAction.CancelReciprocal -> {
                    // Keyed on the action, so processExchangeByAction runs once per action and
                    // not again on each recomposition.
                    LaunchedEffect(exchangeDetailsAction) { processExchangeByAction() }
                }

                is ExchangeDetailsAction.TransformReciprocal -> {
                    // Like CancelReciprocal, the action is processed once per action value without
                    // showing any content.
                    LaunchedEffect(exchangeDetailsAction) { processExchangeByAction() }
                }

                is ExchangeDetailsAction.Update -> {
                    // Also processed once per action value with no UI, so any visible feedback
                    // comes from the loading effect and the event content.
                    LaunchedEffect(exchangeDetailsAction) { processExchangeByAction() }
                }

                ExchangeDetailsAction.ModificationExchange ->{
                    // Same yes/no layout as the cancel confirmation, with modification wording,
                    // and Yes calls processExchangeByAction.
                    ModificationExchangeContent(
                        isLoading = isLoading,
                        onCloseBottomSheet = onCloseBottomSheet,
                        processExchange = processExchangeByAction
                    )
                }
                else -> {}
            }

            // Composed on every non-blocker pass in addition to the action content, so what it
            // renders for exchangeDetailsUpdateEvent can appear in the same sheet as an action's
            // content.
            ExchangeDetailsEventBottomSheetContent(
                exchangeDetailsUpdateEvent = exchangeDetailsUpdateEvent,
                isLoading = isLoading,
                calendarState = calendarState,
                onCloseBottomSheet = onCloseBottomSheet,
                onDaySelected = onDaySelected,
                processExchangeByEvent = processExchangeByEvent,
                exchangeDetailsState = exchangeDetailsState
            )

            // Binding the event to a local name lets the OnFinalizeSuccess branch read its
            // smart-cast property shouldShowActiveMemberShip.
            when (val confirmableEvent = exchangeDetailsConfirmationEvent) {
                is ExchangeDetailsConfirmationEvent.OnFinalizeSuccess -> {
                    // Shown after a successful finalization; whether the membership part appears
                    // is passed through from the event.
                    OnCongratulationsFinalizingBottomSheet(
                        shouldShowActiveMemberShip = confirmableEvent.shouldShowActiveMemberShip,
                        onCloseBottomSheet = onCloseBottomSheet,
                        onInviteFriendsClick = onInviteFriendsClick
                    )
                }

                ExchangeDetailsConfirmationEvent.None -> {}

                ExchangeDetailsConfirmationEvent.OnRateExchange -> {
                    // The rating sheet receives the same sheetState, so it works on the sheet that
                    // hosts it, and it can trigger a refresh of the exchange tabs and
                    // conversation.
                    OnRatingExchangeBottomSheet(
                        exchangeDetailsRateData = exchangeDetailsRateData,
                        sheetState = sheetState,
                        exchangeDetailsRateStateAction = exchangeDetailsRateStateAction,
                        onCloseBottomSheet = onCloseBottomSheet,
                        onRateExchange = onRateExchange,
                        onRefreshMyExchangesTabsAndConversation = onRefreshMyExchangesTabsAndConversation
                    )
                }

                else -> {}
            }

        }
    }
}
