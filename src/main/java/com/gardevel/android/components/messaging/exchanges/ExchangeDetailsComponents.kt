/*
 * Compose building blocks for an exchange details screen: contact shortcuts, the exchange type
 * shown or picked, summaries of a home and a user, and the row of action buttons.
 * ExchangeDetailsButton reads ExchangeDetailsState (conversation, interlocutor, current user id)
 * and, through one ordered when, picks a single button group to show. Those groups do not act on
 * their own; they report taps upward as ExchangeDetailButtonAction values, in the same way that
 * ExchangeContactView emits ExchangeDetailsContactAction values. The deposit and guestpoint
 * handlers share one isLoading flag from their caller and keep remembered per-button flags, so
 * only the pressed button shows a spinner. TypeOfExchangeItem keeps its own selection, seeded from
 * its argument, and reports each change through its callback.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.conversation.ConversationEntry
import app.conversation.ExchangeType
import app.home2.HomeResponse
import app.user.UserResponse
import com.gardevel.android.R
import com.gardevel.android.components.common.CustomOutlineCard
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.LoadImage
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.SecondaryButton
import com.gardevel.android.components.common.SingleSelectionCard
import com.gardevel.android.components.home.common.extensions.getShortLocation
import com.gardevel.android.components.profile.ProfileState
import com.gardevel.android.components.user.UserProfileImageWithLoyalty
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.gray
import com.gardevel.android.ui.theme.neutral600
import exchange.ExchangeResponse

/**
 * Button pair for a conversation pending review. The primary modify button is emitted only when
 * conversationEntry.canReply() is true, and it is disabled while hasModifiers() is true. The
 * secondary cancel button is always emitted.
 */
@Composable
fun CanModifyExchangeType(
    conversationEntry: ConversationEntry,
    onCancelWhenFinished: () -> Unit,
    onModifyExchange: () -> Unit
) {

    if (conversationEntry.canReply()) {
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(R.string.exchange_details_modify_btn),
            onClick = onModifyExchange,
            enabled = !conversationEntry.hasModifiers()
        )
    }

    // The spacer is emitted even when the modify button is skipped, so the cancel button then sits
    // 16dp below whatever the caller placed above this group.
    Spacer(modifier = Modifier.height(16.dp))

    SecondaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = stringResource(R.string.common_cancel),
        onClick = onCancelWhenFinished
    )

}

/**
 * Full-width secondary cancel button used by both guest finalize groups. It hands the same entry
 * it received back to onCancelClicked, so the caller does not need to capture the conversation
 * again.
 */
@Composable
private fun CancelPreApprovedButton(
    conversationEntry: ConversationEntry,
    onCancelClicked: (ConversationEntry) -> Unit
) {

    // The label reads as a plain cancel once any exchange is finalized, and as cancelling the
    // pre-approval otherwise.
    val textColor =
        if (conversationEntry.anyExchangeFinalized()) stringResource(R.string.exchange_cancel) else stringResource(
            R.string.exchange_cancel_pre_approval
        )

    SecondaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        onClick = { onCancelClicked(conversationEntry) },
        text = textColor
    )

}

/**
 * Outlined card that shows a bold title and the current exchange type on one row. When
 * canUpdateExchangeType is true, the card becomes tappable and shows a trailing arrow. Otherwise
 * it only displays the type.
 */
@Composable
fun DetailsTypeOfExchange(
    canUpdateExchangeType: Boolean,
    exchangeType: ExchangeType,
    onUpdateExchangeType: () -> Unit
) {

    // Every value other than RECIPROCAL falls through to the guestpoints label, so only RECIPROCAL
    // gets its own text.
    val typeExchangeText =
        if (exchangeType == ExchangeType.RECIPROCAL) R.string.exchange_type_reciprocal else R.string.exchange_type_with_guestpoints

    // Both branches keep the same 24dp horizontal padding, so the card does not shift when it
    // switches between tappable and static; only the clickable modifier is added.
    CustomOutlineCard(
        modifier = if (canUpdateExchangeType) {
            Modifier
                .padding(horizontal = 24.dp)
                .clickable { onUpdateExchangeType() }
        } else Modifier.padding(horizontal = 24.dp)
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.inbox_details_exchange_type_title),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.onSurface
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(typeExchangeText),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )

                // The arrow is shown only as a hint that the card can be tapped, so its condition
                // mirrors the clickable modifier above.
                if (canUpdateExchangeType)  ImageWithPainterResource(resId = R.drawable.ic_arrow_right, colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface))
            }
        }
    }

}

/**
 * Contact shortcuts aimed at the other party in the exchange, followed by a divider and an
 * add-to-calendar row. Each tap only builds an ExchangeDetailsContactAction and passes it to
 * exchangeDetailsContactAction. The default lambda ignores it, so a caller that omits the
 * parameter gets a screen whose taps do nothing.
 */
@Composable
fun ExchangeContactView(
    exchangeResponse: ExchangeResponse,
    currentUserId: Int?,
    exchangeDetailsContactAction: (ExchangeDetailsContactAction) -> Unit = {}
) {

    // The role decides whose details are used. When isHost is true the guest's details are used;
    // in every other case the host's are.
    val isHost = exchangeResponse.isHost(currentUserId)
    // A missing party or a missing email becomes an empty string, and that empty value is still
    // sent with the action when tapped.
    val email =
        if (isHost) exchangeResponse.guest?.email ?: "" else exchangeResponse.host?.email ?: ""
    // The same phone value feeds both the text and the phone shortcuts below.
    val phoneNumber =
        if (isHost) exchangeResponse.guest?.phone ?: "" else exchangeResponse.host?.phone ?: ""
    // The home's address feeds only the map shortcut. Like the values above, it falls back to an
    // empty string.
    val homeAddress = exchangeResponse.home?.address ?: ""

    // The row holds three columns, or four when the map column is added. SpaceEvenly spreads
    // whichever count is present across the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The whole column, icon plus label, is the tap target for the email action.
        Column(
            modifier = Modifier.clickable {
                exchangeDetailsContactAction(
                    ExchangeDetailsContactAction.OnEmailingUser(
                        email
                    )
                )
            },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageWithPainterResource(
                resId = R.drawable.ic_email,
                colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
            )
            Text(
                text = stringResource(R.string.inbox_details_email),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
                color = MaterialTheme.colorScheme.onSurface
            )
        }

        // The text and phone columns carry the same phoneNumber. The receiver tells them apart
        // only by the action subtype, OnTextingUser versus OnPhoningUser.
        Column(
            modifier = Modifier.clickable {
                exchangeDetailsContactAction(
                    ExchangeDetailsContactAction.OnTextingUser(
                        phoneNumber
                    )
                )
            },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageWithPainterResource(
                resId = R.drawable.ic_text,
                colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
            )
            Text(
                text = stringResource(R.string.inbox_details_text),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
                color = MaterialTheme.colorScheme.onSurface
            )
        }

        Column(
            modifier = Modifier.clickable {
                exchangeDetailsContactAction(
                    ExchangeDetailsContactAction.OnPhoningUser(
                        phoneNumber
                    )
                )
            },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageWithPainterResource(
                resId = R.drawable.ic_phone,
                colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
            )
            Text(
                text = stringResource(R.string.inbox_details_phone),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
                color = MaterialTheme.colorScheme.onSurface
            )
        }

        // The map shortcut is added only when the viewer is the guest, checked through isGuest
        // rather than by negating isHost.
        if(exchangeResponse.isGuest(currentUserId)) {
            Column(
                modifier = Modifier.clickable {
                    exchangeDetailsContactAction(
                        ExchangeDetailsContactAction.OnMappingUser(
                            homeAddress
                        )
                    )
                },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageWithPainterResource(
                    resId = R.drawable.ic_map,
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
                )
                Text(
                    text = stringResource(R.string.inbox_details_map),
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }

    }

    Spacer(modifier = Modifier.height(24.dp))

    HorizontalDivider(color = divider)

    // Here clickable comes before the vertical padding in the chain, so the 24dp above and below
    // the content is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The name sent with the calendar action comes from the home's user
                // (exchangeResponse.home?.user). It falls back to an empty string when the home or
                // its user is missing.
                val currentUser =
                    exchangeResponse.home?.user
                exchangeDetailsContactAction(
                    ExchangeDetailsContactAction.OnAddToCalendar(
                        exchangeResponse,
                        currentUser?.firstName ?: ""
                    )
                )
            }
            .padding(vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageWithPainterResource(
                modifier = Modifier.size(24.dp),
                resId = R.drawable.ic_calendar,
                colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
            )
            Text(
                text = stringResource(R.string.inbox_details_add_to_calendar),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
                color = MaterialTheme.colorScheme.onSurface
            )
        }

        ImageWithPainterResource(
            resId = R.drawable.ic_arrow_right,
            colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
        )
    }

}


@Preview
@Composable
fun ExchangeContactViewPreview() {
    HomeExchangeTheme {
    }
}

/**
 * Chooses and renders at most one action-button group for the conversation, based on who the
 * current user is relative to its exchanges. Every group reports back through
 * exchangeDetailButtonAction.
 */
@Composable
fun ExchangeDetailsButton(
    exchangeDetailsState: ExchangeDetailsState,
    exchangeDetailsDepositState: ExchangeDetailsDepositState?,
    exchangeDetailButtonAction: (ExchangeDetailButtonAction) -> Unit
) {
    // When the state has no conversation, all the values derived from it below are null, and
    // hasTwoExchanges is false.
    val conversation = exchangeDetailsState.conversation
    val interlocutor = exchangeDetailsState.interlocutor
    val currentUserId = exchangeDetailsState.currentUserId
    // currentUser holds the exchange found with the current user id as creator.
    // interlocutorExchange holds the one found with that id as interlocutor. Either can be null
    // independently.
    val currentUser = conversation?.findExchangeByCreatorId(currentUserId)
    val interlocutorExchange = conversation?.findExchangeByInterlocutorId(currentUserId)
    // A null conversation or null exchange list counts as zero exchanges. Only exactly two
    // exchanges switch the rating rule below to requiring both exchanges to be validated.
    val hasTwoExchanges = (conversation?.exchanges ?: listOf()).size == 2

    // Branches are tested top to bottom, and only the first match renders. Flag checks therefore
    // win over payment and rating states. If nothing matches, no button is shown at all.
    when {

        //Conversation is flagged
        conversation?.hasFlaggedExchangeById(currentUserId) == true -> {
            // A flag raised by the current user lets them pre-approve. The button stays disabled
            // until every exchange has guests and dates.
            HostCanApproveButton(
                conversationEntry = conversation,
                isLoading = exchangeDetailsState.isLoading,
                onPreApproveClicked = {
                    exchangeDetailButtonAction(
                        ExchangeDetailButtonAction.PreApproveExchange(it)
                    )
                })
        }

        // A flag raised by the other party shows only a disabled label naming that party. An empty
        // name is used when the interlocutor is unknown.
        conversation?.hasFlaggedExchangeByInterlocutor(currentUserId) == true -> {
            HostNeedsToPreApproveButton((interlocutor?.firstName ?: ""))
        }

        (interlocutorExchange?.isAccepted() == true || currentUser?.isAccepted() == true) && currentUser?.hasToHandleGp == true -> {
            // This branch needs either exchange to be accepted and the user's own exchange to have
            // hasToHandleGp set. Because it precedes the deposit branch, a user with both
            // hasToHandleGp and hasToHandleDeposit sees only the guestpoint buttons. A null
            // deposit state counts as not loading.
            HandleGuestPoint(
                isLoading = exchangeDetailsDepositState?.isLoading == true,
                exchangeDetailButtonAction = exchangeDetailButtonAction
            )
        }

        // Unlike the guestpoint branch, the deposit branch does not check whether either exchange
        // is accepted.
        currentUser?.hasToHandleDeposit == true -> {
            HandleDeposit(
                isLoading = exchangeDetailsDepositState?.isLoading == true,
                exchangeDetailButtonAction = exchangeDetailButtonAction
            )

        }

        (interlocutorExchange?.isCurrent() == true && interlocutorExchange.hasToRate == true || currentUser?.isCurrent() == true && currentUser.hasToRate == true) &&
                !(if (hasTwoExchanges) currentUser?.isValidated() != true || interlocutorExchange?.isValidated() != true
                else !(currentUser?.isValidated() == true || interlocutorExchange?.isValidated() == true)) -> {
            // Rating needs one exchange that is current and still has to be rated, plus
            // validation. With two exchanges, both must be validated. With one or none, at least
            // one validated exchange is enough. For example, with two exchanges where only the
            // user's own is validated, the if yields true, the negation yields false, and no rate
            // button is shown.
            RateExchange(
                onRateExchange = {
                    exchangeDetailButtonAction(ExchangeDetailButtonAction.RateExchange)
                }
            )
        }

        conversation?.isPendingReview() == true -> {
            // Tapping cancel reads conversation.id with !!, so it throws if the conversation has
            // no id. The interlocutor's first name, or an empty string, travels with the action.
            CanModifyExchangeType(
                onCancelWhenFinished = {
                    exchangeDetailButtonAction(
                        ExchangeDetailButtonAction.CancelFinishedExchange(
                            conversation.id!!,
                            interlocutor?.firstName ?: ""
                        )
                    )
                },
                onModifyExchange = { exchangeDetailButtonAction(ExchangeDetailButtonAction.ModifyExchange) },
                conversationEntry = conversation
            )
        }

        //Guest finalized, pre approved exchange
        interlocutorExchange?.isFinalized() == true && conversation?.isPendingReview() == true -> {
            CancelPreApprovedButton(
                conversationEntry = conversation,
                onCancelClicked = {
                    exchangeDetailButtonAction(
                        ExchangeDetailButtonAction.CancelFinishedExchange(
                            conversation.id!!,
                            interlocutor?.firstName ?: ""
                        )
                    )
                }
            )
        }

        // This branch appears when canEditExchange is true for the user. It shows a disabled label
        // saying the other party still has to finalize, with a cancel button below it.
        conversation?.canEditExchange(currentUserId) == true -> {
            GuestNeedsToFinalizeButton(
                conversationEntry = conversation,
                interlocutorName = interlocutor?.firstName ?: "",
                onCancelPreApprovedClicked = {
                    exchangeDetailButtonAction(
                        ExchangeDetailButtonAction.CancelPreApprovedExchange(
                            it
                        )
                    )
                }
            )
        }

        //Host pre approved, guest finalizes or changes params
        conversation?.isAvailableForExchange(currentUserId) == true -> {
            // This branch appears when the host has pre-approved and the user can act. Finalize is
            // enabled once every exchange has guests and dates, and the shared isLoading drives
            // its spinner.
            GuestCanFinalizeButton(
                conversationEntry = conversation,
                isLoading = exchangeDetailsState.isLoading,
                onCancelPreApprovedClicked = {
                    exchangeDetailButtonAction(
                        ExchangeDetailButtonAction.CancelPreApprovedExchange(it)
                    )
                },
                finalizeExchange = {
                    exchangeDetailButtonAction(ExchangeDetailButtonAction.FinalizeExchange(it))
                }
            )
        }


    }

}

/**
 * Home summary: a 140dp image cropped with rounded corners, a title of up to two lines, a location
 * line and a trailing arrow. Every value falls back to empty or null when homeResponse or its
 * fields are missing.
 */
@Composable
fun ExchangeDetailsHomeItem(
    isExchangeFinalized: Boolean = false,
    homeResponse: HomeResponse?
) {

    // A finalized exchange reveals the full address; before that only the short location is shown.
    // Both fall back to an empty string.
    val locationName = if (isExchangeFinalized) {
        homeResponse?.address
    } else {
        homeResponse?.getShortLocation()
    } ?: ""

    // Only the first image's CDN link is used. With no home or no images, LoadImage receives a
    // null url.
    val imageUrl = homeResponse?.images?.firstOrNull()?.cdnLink

    LoadImage(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .height(140.dp),
        url = imageUrl
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {

            // The title comes from the first description entry only. It becomes empty when there
            // are no descriptions.
            val description =
                homeResponse?.descriptions?.firstOrNull()?.title ?: ""

            Text(
                text = description,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 2
            )

            Text(
                text = locationName,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface
            )

        }
        ImageWithPainterResource(
            resId = R.drawable.ic_arrow_right,
            colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
        )
    }


}

@Preview
@Composable
fun ExchangeDetailsHomeItemPreview() {
    HomeExchangeTheme {
    }
}

/**
 * Home summary plus a guestpoints line giving the stay total and the per-night rate. It always
 * uses the non-finalized layout, so the short location is shown.
 */
@Composable
fun ExchangeDetailsHomeItemWithTotalGuestPoints(homeResponse: HomeResponse?, numberOfNights: Int) {

    // The total is the per-night guestpoints times numberOfNights; for example, 150 per night over
    // 4 nights gives 600. A null home or null guestpoint gives 0.
    val gpTotal = homeResponse?.guestpoint?.let { (it) * numberOfNights } ?: 0

    ExchangeDetailsHomeItem(homeResponse = homeResponse)

    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.exchange_summary_gp_label, gpTotal),
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = "•",
            style = MaterialTheme.typography.bodyLarge,
            color = gray
        )
        // The per-night rate is shown after a gray bullet, using 0 when the home or its guestpoint
        // is missing.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            text = stringResource(
                R.string.inbox_details_gp_night,
                homeResponse?.guestpoint ?: 0
            ),
            style = MaterialTheme.typography.bodyLarge,
            color = gray
        )
    }

}

/**
 * User row with a profile image (including loyalty level), first name and last-connection line.
 * Both the row and the image open the profile only when isClickable is true, passing user?.id,
 * which may be null.
 */
@Composable
fun ExchangeDetailsUserProfile(
    showProfileFragment: (Int?) -> Unit,
    user: UserResponse?,
    profileImage: String?,
    profileState: ProfileState.PublicProfileState?,
    isClickable: Boolean
) {

    // clickable(enabled = isClickable) turns off the row's tap handling entirely when isClickable
    // is false. It does not just ignore the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clickable(enabled = isClickable) { showProfileFragment(user?.id) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The image has its own onClick, so it repeats the isClickable guard. A missing image
            // URL is passed as an empty string.
            UserProfileImageWithLoyalty(
                imageSize = 50.dp,
                profileSize = 38.dp,
                imageUrl = profileImage ?: "",
                loyaltyLevel = profileState?.loyaltyLevel,
                userId = user?.id,
                onClick = { if (isClickable) showProfileFragment(user?.id) }
            )

            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {

                val lastConnexion = profileState?.lastConnexion

                Text(
                    text = user?.firstName ?: "",
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                    color = MaterialTheme.colorScheme.onSurface
                )

                // lastConnexion is a string resource id taken from the profile state. It is
                // resolved here and joined to the label with a space.
                Text(
                    text = "${stringResource(R.string.exchange_last_connected)} ${lastConnexion?.let { stringResource(it) }}",
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )

            }
        }

        ImageWithPainterResource(
            resId = R.drawable.ic_arrow_right,
            colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
        )

    }

}

/**
 * Guest-side group shown after the host pre-approved. Finalize is enabled only when
 * allExchangesHaveGuestsAndDates() is true, and the cancel button below it cancels the
 * pre-approval.
 */
@Composable
private fun GuestCanFinalizeButton(
    conversationEntry: ConversationEntry,
    isLoading: Boolean,
    onCancelPreApprovedClicked: (ConversationEntry) -> Unit,
    finalizeExchange: (ConversationEntry) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            isLoading = isLoading,
            text = stringResource(R.string.exchange_details_finalize_btn),
            onClick = { finalizeExchange(conversationEntry) },
            enabled = conversationEntry.allExchangesHaveGuestsAndDates()
        )
        CancelPreApprovedButton(conversationEntry, onCancelPreApprovedClicked)
    }
}

/**
 * Group shown while the other party still has to finalize. The primary button is a disabled status
 * label built with interlocutorName, and the only active control is the cancel button below it.
 */
@Composable
private fun GuestNeedsToFinalizeButton(
    conversationEntry: ConversationEntry,
    interlocutorName: String,
    onCancelPreApprovedClicked: (ConversationEntry) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(R.string.inbox_details_has_to_finalise, interlocutorName),
            onClick = { onCancelPreApprovedClicked(conversationEntry) },
            enabled = false
        )
        CancelPreApprovedButton(conversationEntry, onCancelPreApprovedClicked)
    }
}

/**
 * Release and keep buttons for a deposit. The caller's isLoading says a request is in flight. The
 * two remembered flags record which button started it, so only that button shows a spinner.
 */
@Composable
fun HandleDeposit(
    isLoading: Boolean,
    exchangeDetailButtonAction: (ExchangeDetailButtonAction) -> Unit,
) {

    // Each tap sets its own flag and clears the other. For example, after tapping keep,
    // loadingKeepDeposit is true, so only the secondary button spins while isLoading is true. The
    // flags stay set after the request ends and matter only while isLoading is true again.
    var loadingReleaseDeposit by remember {
        mutableStateOf(false)
    }
    var loadingKeepDeposit by remember {
        mutableStateOf(false)
    }

    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        isLoading = isLoading && loadingReleaseDeposit,
        text = stringResource(R.string.inbox_details_deposit_giveback),
        onClick = {
            loadingReleaseDeposit = true
            loadingKeepDeposit = false
            exchangeDetailButtonAction(ExchangeDetailButtonAction.ReleaseDeposit)
        }
    )
    Spacer(modifier = Modifier.height(16.dp))
    SecondaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        isLoading = isLoading && loadingKeepDeposit,
        text = stringResource(R.string.inbox_details_deposit_keep),
        onClick = {
            loadingReleaseDeposit = false
            loadingKeepDeposit = true
            exchangeDetailButtonAction(ExchangeDetailButtonAction.KeepDeposit)
        }
    )
}

/**
 * Same pattern as HandleDeposit, applied to guestpoints. The remembered flags pick which of the
 * two buttons spins while the shared isLoading is true, and each tap sends ReturnGP or KeepGP.
 */
@Composable
fun HandleGuestPoint(
    isLoading: Boolean,
    exchangeDetailButtonAction: (ExchangeDetailButtonAction) -> Unit
) {

    var loadingReturnGP by remember {
        mutableStateOf(false)
    }
    var loadingKeepGP by remember {
        mutableStateOf(false)
    }

    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        isLoading = isLoading && loadingReturnGP,
        text = stringResource(R.string.inbox_details_GP_giveback),
        onClick = {
            loadingReturnGP = true
            loadingKeepGP = false
            exchangeDetailButtonAction(ExchangeDetailButtonAction.ReturnGP)
        }
    )
    Spacer(modifier = Modifier.height(16.dp))
    SecondaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        isLoading = isLoading && loadingKeepGP,
        text = stringResource(R.string.inbox_details_GP_keep),
        onClick = {
            loadingReturnGP = false
            loadingKeepGP = true
            exchangeDetailButtonAction(ExchangeDetailButtonAction.KeepGP)
        }
    )
}

/**
 * Pre-approve button for the flagging user. It shows the shared loading state and stays disabled
 * until every exchange has guests and dates. The tap passes the entry back to the caller.
 */
@Composable
private fun HostCanApproveButton(
    conversationEntry: ConversationEntry,
    isLoading: Boolean,
    onPreApproveClicked: (ConversationEntry) -> Unit
) {
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        isLoading = isLoading,
        text = stringResource(R.string.exchange_details_pre_approve_btn),
        onClick = { onPreApproveClicked(conversationEntry) },
        enabled = conversationEntry.allExchangesHaveGuestsAndDates()
    )
}

/**
 * Disabled status label telling the user that the named party has to pre-approve. Its click
 * handler is empty.
 */
@Composable
private fun HostNeedsToPreApproveButton(interlocutorName: String) {
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = stringResource(R.string.inbox_details_has_to_preaprove, interlocutorName),
        onClick = { },
        enabled = false
    )
}

/**
 * Single full-width button that forwards taps to onRateExchange without any argument.
 */
@Composable
fun RateExchange(
    onRateExchange: () -> Unit
) {
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = stringResource(R.string.inbox_details_rate),
        onClick = onRateExchange
    )
}

/**
 * Two selection cards, guestpoints and reciprocal, backed by a local selection. A tap on a card
 * updates the highlight and reports the new type through onUpdateExchangeType. When reciprocal is
 * selected, an explanation line follows the cards.
 */
@Composable
fun TypeOfExchangeItem(
    exchangeType: ExchangeType,
    isHost: Boolean,
    isEnabledReciprocal: Boolean = true,
    isEnabledGuestPoint: Boolean = true,
    interlocutorName: String,
    onUpdateExchangeType: (ExchangeType) -> Unit = { }
) {

    // remember has no key, so exchangeType only seeds the first value. A later change to the
    // argument does not move the selection while this item stays in composition.
    var type by remember {
        mutableStateOf<ExchangeType>(exchangeType)
    }

    // The guestpoints card is highlighted when the local type is WITH_GUESTPOINTS, and the
    // isEnabledGuestPoint flag is passed through to it.
    SingleSelectionCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        isSelected = type == ExchangeType.WITH_GUESTPOINTS,
        isEnabled = isEnabledGuestPoint,
        onClick = {
            type = ExchangeType.WITH_GUESTPOINTS
            onUpdateExchangeType(type)
        }
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageWithPainterResource(
                    resId = R.drawable.ic_exchange_type_with_gp,
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
                )
                Text(
                    text = stringResource(R.string.exchange_type_with_guestpoints),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
            // The guestpoints description differs for host and guest, and both versions insert
            // interlocutorName.
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(
                    if (isHost) R.string.exchange_type_guestpoints_host_description
                    else R.string.exchange_type_guestpoints_guest_description,
                    interlocutorName
                ),
                style = MaterialTheme.typography.bodyMedium,
                color = neutral600,
            )
        }
    }

    SingleSelectionCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        isSelected = type == ExchangeType.RECIPROCAL,
        isEnabled = isEnabledReciprocal,
        onClick = {
            type = ExchangeType.RECIPROCAL
            onUpdateExchangeType(type)
        }
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageWithPainterResource(
                    resId = R.drawable.ic_exchange_reciprocal,
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
                )
                Text(
                    text = stringResource(R.string.exchange_type_reciprocal),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
            // The reciprocal description receives interlocutorName for two format arguments. It
            // has the same text for host and guest.
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(
                    R.string.exchange_type_guestpoints_reciprocal_description,
                    interlocutorName,
                    interlocutorName
                ),
                style = MaterialTheme.typography.bodyMedium,
                color = neutral600,
            )
        }
    }

    // This reads the local type, so the explanation appears or disappears as soon as a card is
    // tapped, without waiting for the caller.
    if(type == ExchangeType.RECIPROCAL) {
        Text(
            text = stringResource(R.string.exchange_type_guestpoints_reciprocal_explanation),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }

}
