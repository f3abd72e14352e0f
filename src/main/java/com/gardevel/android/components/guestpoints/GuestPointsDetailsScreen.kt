/*
 * Shows a user's guest-point transfer history with Compose. GuestPointsDetailsScreen asks the
 * profile view model to fetch the transfers once, then draws from its lifecycle-aware state: a
 * centered spinner while loading, the list on success, and nothing on error or none.
 * GuestPointsDetailsContent lays out each transfer as a row with the signed amount and the
 * formatted date, then an optional reason line, then a divider. The getTransferReasons extension
 * builds that reason text by matching the transfer's reason against GpReasons values and picking a
 * string resource and its arguments based on the reason and the sign of the points.
 */
package com.gardevel.android.components.guestpoints

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.extensions.intToString
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.profile.old.GpReasons
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.gray
import com.gardevel.android.ui.theme.green500
import com.gardevel.android.ui.theme.red500
import dates.DateFormatter
import guestpoints.GuestPointsTransfer

@Composable
fun GuestPointsDetailsContent(
    modifier: Modifier = Modifier,
    guestPointsTransfers: List<GuestPointsTransfer>
) {
    // Read once from the composition because getTransferReasons is not composable and resolves its
    // strings through a Context.
    val ctx = LocalContext.current

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        items(guestPointsTransfers) { transfer ->
            val points = transfer.points
            val date = DateFormatter.formatDate(transfer.date)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The amount appears only when points is non-null. It is green only when strictly
                // positive, so zero shows in red like a debit.
                points?.let { points ->
                    Text(
                        text = stringResource(R.string.guest_points_format, points.intToString()),
                        color = if (points > 0) green500 else red500,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Text(
                    text = date,
                    color = gray,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // A reason that matches no GpReasons value gives null, and then the transfer shows no
            // reason line.
            transfer.getTransferReasons(ctx)?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Divider(modifier = Modifier.padding(top = 16.dp), color = divider)
        }
    }
}

@Composable
fun GuestPointsDetailsScreen(
    modifier: Modifier,
    myProfileViewModel: MyProfileViewModel,
) {
    val guestPointsTransfers by myProfileViewModel.guestPointsTransfers.collectAsStateWithLifecycle()

    // Keyed on Unit, so the fetch runs when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        myProfileViewModel.fetGuestPointsTransfers()
    }

    // Error and None states draw nothing at all.
    when(guestPointsTransfers) {
        is Resource.Loading -> {
            // This branch uses its own fillMaxSize modifier instead of the one passed in, so the
            // spinner is centered on the whole available space.
            Column(
               modifier = Modifier.fillMaxSize(),
               verticalArrangement = Arrangement.Center

            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
        }
        is Resource.Success -> {
            // A delegated local cannot be smart-cast, so the cast is written out. Null data
            // becomes an empty list, which renders an empty column.
            val transfers = (guestPointsTransfers as Resource.Success).data

            GuestPointsDetailsContent(
                modifier = modifier,
                guestPointsTransfers = transfers.orEmpty()
            )
        }
        is Resource.Error -> { }
        is Resource.None -> { }
    }
}

@Preview
@Composable
fun GuestPointsDetailsScreenPreview() {
    val preview = listOf(
        GuestPointsTransfer(20, 1, java.sql.Date.valueOf("2021-10-10"), GuestPointsTransfer.Listing()),
        GuestPointsTransfer(5, 2, java.sql.Date.valueOf("2021-10-11"), GuestPointsTransfer.Listing()),
        GuestPointsTransfer(10, 3, java.sql.Date.valueOf("2021-10-12"), GuestPointsTransfer.Listing())
    )
    HomeExchangeTheme {
        // Calls the content directly, so the preview skips the view model and the loading state.
        GuestPointsDetailsContent(guestPointsTransfers = preview)
    }
}

fun GuestPointsTransfer.getTransferReasons(context: Context): String? {
    // The lookup map is rebuilt on every call. If two enum values share a reasonValue, associateBy
    // keeps the last one.
    val reasonMap = GpReasons.values().associateBy(GpReasons::reasonValue)
    val reason = this.reason
    val listing = this.listing
    val defaultName = listing?.name
    // A null amount counts as a guest transfer. Zero counts as a guest transfer, since only a
    // strictly positive amount picks the host role.
    val role = if (points?.let { it > 0 } == true) "reservation-host" else "reservation-guest"
    // Stays null unless the reason is found in the map.
    var text: String? = null

    if (reasonMap.containsKey(reason)) {
        val enumReason = reasonMap[reason]

        val estimatedName = defaultName.orEmpty()
        val homeTitle = listing?.title.orEmpty()

        enumReason?.let {
            text = when(it) {
                GpReasons.MOTIVE_RESERVATION -> {
                    // Host transfers (positive points) use resId, and all other transfers use
                    // altId.
                    val stringRes = if (role == "reservation-host") enumReason.resId else enumReason.altId

                    // Without a non-blank listing name, the generic transfer text is used. A blank
                    // title falls back to the default-name string. For example, name "Ana" with an
                    // empty title formats listing_default_name with "Ana".
                    if (estimatedName.isNotBlank()) {
                        val listingTitle = listing?.title?.takeIf { it.isNotBlank() }
                            ?: context.getString(R.string.listing_default_name, defaultName)

                        context.getString(stringRes, estimatedName, listingTitle)
                    } else {
                        context.getString(R.string.gp_reason_transfer)
                    }
                }
                GpReasons.MOTIVE_GODSON_HOME -> {
                    // Name and title are both passed, and either may be an empty string when the
                    // listing or field is missing.
                    context.getString(it.resId, estimatedName, homeTitle)
                }
                GpReasons.MOTIVE_GODSON_USER,
                GpReasons.MOTIVE_PERFORMED_BY_HE_TEAM,
                GpReasons.MOTIVE_GODSON_HOME_QUALIFY,
                GpReasons.MOTIVE_GODSON_SUBSCRIPTION,
                GpReasons.MOTIVE_FIRST_SUBSCRIPTION_SPONSORSHIP,
                GpReasons.MOTIVE_GODSON_MESSAGE,
                GpReasons.MOTIVE_HAPPINESS_TEAM_UPDATE_HOME_ID,
                GpReasons.MOTIVE_HOME_QUALIFY -> {
                    // These reasons format only the listing name, which may be empty.
                    context.getString(it.resId, estimatedName)
                }
                else -> {
                    // Any other mapped reason uses its resource with no format arguments.
                    context.getString(it.resId)
                }
            }
        }
    }
    return text
}
