/*
 * Jetpack Compose UI for the user's exchanges: a clickable card summarising one exchange, an SOS
 * help card with its preview, and text helpers that pick wording by the user's role.
 * MyExchangeCards reads an Exchange and calls getDestination, getAddress and setGuestOrHostInfo
 * for its text lines. Those helpers call stringResource, so they are composables and can only run
 * during composition. Callers own all behaviour: they pass the click handlers and any rating
 * content shown at the bottom of the card.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.LoadImage
import com.gardevel.android.components.home.common.extensions.getShortLocation
import com.gardevel.android.components.homeCard.HomeCollectionLabel
import com.gardevel.android.components.user.UserProfileImage
import com.gardevel.android.ui.theme.light_gray
import exchange.Exchange
import exchange.ExchangeRole

/**
 * Builds one outlined card, top to bottom: the optional home photo, the date range, the
 * destination and address lines, guest and night counts, a divider, then the interlocutor row and
 * finally rateContent. isCurrentUserCollectionOrEligible only gates the collection label over the
 * photo. rateContent defaults to an empty composable, so a card without rating ends after the
 * interlocutor row.
 */
@Composable
public fun MyExchangeCards(
    exchange: Exchange,
    isCurrentUserCollectionOrEligible: Boolean,
    onExchangeClicked: () -> Unit,
    rateContent: @Composable () -> Unit = {}
) {
    // Read once during composition, because LocalContext is only reachable inside a composable and
    // the plural strings below need its resources.
    val context = LocalContext.current
    // The whole card is the click target; there is no separate button for opening the exchange.
    OutlinedCard(
        onClick = { onExchangeClicked() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
        border = BorderStroke(1.dp, light_gray)
    ) {
        // Only guests see the picture of the home they are going to
        if (exchange.userType == ExchangeRole.GUEST) {
            Box {
                // Uses the first image's CDN link; when images is null or empty, an empty string
                // is passed instead.
                LoadImage(
                    Modifier.fillMaxWidth().height(180.dp),
                    exchange.home.images?.firstOrNull()?.cdnLink ?: "",
                    Alignment.Center,
                    ContentScale.Crop
                )
                // isHeCollection is nullable, so comparing with true treats null as false. The
                // label needs both that flag and the caller's eligibility flag.
                if (exchange.home.isHeCollection == true && isCurrentUserCollectionOrEligible) {
                    // align(TopStart) is available because this call sits inside the Box scope,
                    // which overlays the label on the photo.
                    HomeCollectionLabel(
                        Modifier.align(Alignment.TopStart).padding(start = 16.dp, top = 16.dp)
                    )
                }
            }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            Text(
                text = exchange.dateRange,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = getDestination(exchange),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = getAddress(exchange),
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal)
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageWithPainterResource(
                        resId = R.drawable.ic_person_group,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                    // getQuantityString uses guestNb twice: first to choose the plural form, then
                    // to fill the format argument. For example, with guestNb = 3 the "other" entry
                    // is selected in English and 3 is inserted into it.
                    Text(
                        text = context.resources.getQuantityString(
                            R.plurals.common_guests_plurals,
                            exchange.guestNb,
                            exchange.guestNb
                        ),
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageWithPainterResource(
                        resId = R.drawable.ic_night,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                    // Same two-argument pattern with nightNb, so the plural form and the printed
                    // number always agree.
                    Text(
                        text = context.resources.getQuantityString(
                            R.plurals.exchange_number_night,
                            exchange.nightNb,
                            exchange.nightNb
                        ),
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
            // Separates the stay details from the block about the other party.
            Divider(modifier = Modifier.padding(top = 20.dp), color = light_gray)
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back to an empty string when extras is null. The empty lambda makes
                // tapping the avatar do nothing on this card.
                UserProfileImage(
                    Modifier.size(46.dp),
                    exchange.extras?.cdnLink ?: "",
                    exchange.interlocutor.id,
                    {}
                )
                Column {
                    // Shows a role heading that names the other party, followed by that person's
                    // name.
                    Text(
                        text = setGuestOrHostInfo(exchange),
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                    )
                    Text(
                        text = exchange.interlocutorName,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
            }
            // Sits inside the padded Column, so the caller's content stacks under the interlocutor
            // row with the same 20dp inset.
            rateContent()
        }
    }
}

/**
 * Shows a stateless, centered help card with a title, a subtitle and an outlined button.
 * onSosClicked is passed straight to the button's onClick, so the button is the only interactive
 * element.
 */
@Composable
public fun SOSComponent(onSosClicked: () -> Unit) {
    Card(
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.exchange_sos_title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = stringResource(R.string.exchange_sos_subtitle),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            OutlinedButton(
                onClick = onSosClicked,
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
            ) {
                Text(text = stringResource(R.string.exchange_sos_button))
            }
        }
    }
}

/**
 * Renders the SOS card in the IDE preview with a no-op handler.
 */
@Preview
@Composable
public fun SOSPreview() {
    SOSComponent(onSosClicked = {})
}

/**
 * Guests get the home address first, then locationName, else an empty string. Hosts get a
 * formatted short location, or an empty string when that location is incomplete. The when has no
 * else branch, so these two cases must cover every ExchangeRole value.
 */
@Composable
public fun getAddress(exchange: Exchange): String {
    return when (exchange.userType) {
        ExchangeRole.GUEST -> {
            if (!exchange.home.address.isNullOrBlank()) {
                // The elvis operator only satisfies the nullable type, since the check above has
                // already ruled out null and blank.
                exchange.home.address ?: ""
            } else if (!exchange.locationName.isNullOrBlank()) {
                exchange.locationName
            } else {
                ""
            }
        }
        // For example, a blank admin1 with a filled admin2 and country passes this check. A blank
        // country yields an empty string even when all three admin levels are set.
        ExchangeRole.HOST -> {
            // At least one administrative level and the country must be known
            if ((!exchange.home.translatedAdmins?.admin1.isNullOrBlank() ||
                    !exchange.home.translatedAdmins?.admin2.isNullOrBlank() ||
                    !exchange.home.translatedAdmins?.admin3.isNullOrBlank()) &&
                !exchange.home.translatedAdmins?.country.isNullOrBlank()
            ) {
                // The sentence is built from the exchange_address_host resource with
                // getShortLocation() inserted as its argument.
                stringResource(R.string.exchange_address_host, exchange.home.getShortLocation())
            } else {
                ""
            }
        }
    }
}

/**
 * Builds the destination line from different data per role: guests see a sentence containing
 * locationName, while hosts see one containing the interlocutor's first name, or an empty string
 * in its place when that name is null.
 */
@Composable
public fun getDestination(exchange: Exchange): String {
    return when (exchange.userType) {
        ExchangeRole.GUEST -> stringResource(R.string.exchanges_destination_guest, exchange.locationName)
        ExchangeRole.HOST -> stringResource(R.string.exchanges_destination_host, exchange.interlocutor.firstName ?: "")
    }
}

/**
 * Returns the heading for the other party: a guest sees the exchanges_your_host text and a host
 * sees exchanges_your_guest. Despite the set prefix, it only returns a string and changes no
 * state.
 */
@Composable
public fun setGuestOrHostInfo(exchange: Exchange): String {
    return when (exchange.userType) {
        ExchangeRole.GUEST -> stringResource(R.string.exchanges_your_host)
        ExchangeRole.HOST -> stringResource(R.string.exchanges_your_guest)
    }
}
