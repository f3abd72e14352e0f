/*
 * Builds the rating form shown for an exchange. A caller-supplied ExchangeDetailsRateData decides
 * which groups of star ratings appear, and two free-text fields always follow: one for a comment
 * and one for a testimonial. Each input holds its own remembered value only to redraw itself.
 * Every change goes up through one callback as an ExchangeDetailsRateStateAction, so the caller
 * owns the collected answers and nothing here reads them back. Star values arrive as floats and
 * are truncated to Int before they are sent, while text is sent whole on every edit.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.CustomOutlineTextFieldWithCopyPast
import com.gardevel.android.components.rating.StarRatingBar
import com.gardevel.android.ui.theme.HomeExchangeTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/**
 * Picks the rating groups to show from the sealed data type and passes the same action callback
 * down unchanged, so every rating row reports to one handler.
 */
@Composable
fun ExchangeDetailsRateContent(
    exchangeDetailsRateData:ExchangeDetailsRateData,
    exchangeDetailsRateStateAction:(ExchangeDetailsRateStateAction)-> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The when has no else branch, so it must cover every variant of ExchangeDetailsRateData.
        // If the variant changes, the rows of the old branch leave the composition and their
        // remembered ratings start again at zero.
        when (exchangeDetailsRateData) {
            is ExchangeDetailsRateData.ExchangeRateAsGuest -> {
                RateAsGuest(exchangeDetailsRateData.interlocutorName,exchangeDetailsRateStateAction)
            }

            is ExchangeDetailsRateData.ExchangeRateAsHost -> {
                RateAsHost(exchangeDetailsRateData.interlocutorName,exchangeDetailsRateStateAction)
            }

            is ExchangeDetailsRateData.ExchangeRateReciprocal -> {
                // The reciprocal case stacks the guest group and then the host group, passing the
                // same interlocutor name as the title argument to both.
                RateAsGuest(exchangeDetailsRateData.interlocutorName,exchangeDetailsRateStateAction)
                RateAsHost(exchangeDetailsRateData.interlocutorName,exchangeDetailsRateStateAction)
            }

            // None adds no children, so the screen shows only the two commentary fields below.
            ExchangeDetailsRateData.None -> Unit
        }
    }
}



/**
 * Top-level form. It places the rating groups before the two text fields in a column spaced 16dp
 * apart, and wraps each text change in the matching action before passing it to the caller.
 */
@Composable
fun ExchangeDetailsRateScreen(
    modifier: Modifier = Modifier,
    exchangeDetailsRateStateAction:(ExchangeDetailsRateStateAction)-> Unit,
    exchangeDetailsRateData:ExchangeDetailsRateData,
) {
    Column(
        modifier=modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ExchangeDetailsRateContent(exchangeDetailsRateData,exchangeDetailsRateStateAction)
        // The plain comment becomes AddComment, with the full current text on each edit rather
        // than only the change.
        RateCommentary(){
            exchangeDetailsRateStateAction(ExchangeDetailsRateStateAction.AddComment(it))
        }
        // The platform testimonial is kept apart from the comment by sending it as
        // AddPlatFormComment.
        RatePlatformCommentary { exchangeDetailsRateStateAction(ExchangeDetailsRateStateAction.AddPlatFormComment(it)) }
    }
}




/**
 * Uses None, so the preview shows only the two commentary fields with a no-op callback.
 */
@Preview(showBackground = true)
@Composable
fun ExchangeDetailsRateScreenPreview() {
    HomeExchangeTheme {
       ExchangeDetailsRateScreen(
           exchangeDetailsRateStateAction = { },
           exchangeDetailsRateData = ExchangeDetailsRateData.None,
       )
    }
}

/**
 * Emits its title and three groups straight into the caller's Column without a wrapper, so the
 * caller's 16dp spacing separates them. Each group reports a different action: communication,
 * home, or cleanliness as guest.
 */
@Composable
private fun RateAsGuest(
    interlocutorName:String,
    exchangeDetailsRateStateAction: (ExchangeDetailsRateStateAction) -> Unit,
){
    Text(
        text =stringResource(
            R.string.inbox_details_rate_host_title,
            interlocutorName
        ),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyMedium,
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each group keeps its own float state starting at 0, so the three ratings change
        // independently. The state is used only to redraw the bar, and the caller's copy is built
        // from the actions.
        var rating by remember { mutableFloatStateOf(0f) }
        Text(
            text = stringResource(R.string.inbox_details_rate_host_communication),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        StarRatingBar(
            rating = rating,
        ) {
            // Storing the value first makes the bar show the new rating on the next recomposition.
            // Without it the bar would stay at 0 whatever is tapped.
            rating = it
            // toInt truncates: if the bar reports 4.5, the bar shows 4.5 but the action carries 4,
            // and 0.9 would be sent as 0.
            exchangeDetailsRateStateAction(ExchangeDetailsRateStateAction.RatingCommunication(it.toInt()))

        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        var rating by remember { mutableFloatStateOf(0f) }
        Text(
            text = stringResource(R.string.inbox_details_rate_host_home_matches_description),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )

        StarRatingBar(
            rating = rating,
        ) {
            rating = it
            exchangeDetailsRateStateAction(ExchangeDetailsRateStateAction.RatingHome(it.toInt()))

        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        var rating by remember { mutableFloatStateOf(0f) }
        Text(
            text = stringResource(R.string.inbox_details_rate_host_cleanliness),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )

        StarRatingBar(
            rating = rating,
        ) {
            rating = it
            // Reports cleanliness under the guest-side action, so the caller can tell it apart
            // from the host-side cleanliness sent by RateAsHost.
            exchangeDetailsRateStateAction(ExchangeDetailsRateStateAction.RatingCleanlinessAsGuest(it.toInt()))


        }
    }
}

/**
 * Mirrors RateAsGuest for the other side, with politeness, trustworthiness and cleanliness rows,
 * each with its own state starting at 0 and truncated to Int when reported.
 */
@Composable
private fun RateAsHost(
    guestName:String,
    exchangeDetailsRateStateAction: (ExchangeDetailsRateStateAction) -> Unit,
){
    Text(
        text = stringResource(
            R.string.inbox_details_rate_guest_title,
            guestName
        ),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyMedium,
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        var rating by remember { mutableFloatStateOf(0f) }
        Text(
            text = stringResource(R.string.inbox_details_rate_guest_politeness),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        StarRatingBar(
            rating = rating,
        ) {
            rating = it
            exchangeDetailsRateStateAction(ExchangeDetailsRateStateAction.RatingPoliteness(it.toInt()))
        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        var rating by remember { mutableFloatStateOf(0f) }
        Text(
            text = stringResource(R.string.inbox_details_rate_guest_trustworthiness),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        StarRatingBar(
            rating = rating,
        ) {
            rating = it
            exchangeDetailsRateStateAction(ExchangeDetailsRateStateAction.RatingTrustWorthiness(it.toInt()))
        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        var rating by remember { mutableFloatStateOf(0f) }
        Text(
            text = stringResource(R.string.inbox_details_rate_host_cleanliness),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )

        StarRatingBar(
            rating = rating,
        ) {
            rating = it
            // The label reuses the same cleanliness string as the guest group, but the action is
            // RatingCleanlinessAsHost. In the reciprocal case the two cleanliness scores therefore
            // reach the caller separately.
            exchangeDetailsRateStateAction(ExchangeDetailsRateStateAction.RatingCleanlinessAsHost(it.toInt()))
        }
    }
}


/**
 * Free-text comment field of at least three lines with no upper limit on lines, reporting each
 * edit through onCommentaryChanged.
 */
@Composable
fun RateCommentary(
    onCommentaryChanged:(String)->Unit,
) {
    // Starts empty and lives only inside this composable. Text the caller already holds is not
    // shown here, and the field is not reset from outside.
    var comment by remember{ mutableStateOf("") }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.inbox_details_rate_comment_title),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
        CustomOutlineTextFieldWithCopyPast(
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(text = stringResource(R.string.inbox_details_rate_comment_title))
            },
            value = comment,
            maxLines = Int.MAX_VALUE,
            minLines = 3,
            onValueChange = {comment=it
                onCommentaryChanged(it)
            },

            )

    }
}


/**
 * Same pattern as RateCommentary, but with testimonial strings for the heading and label, and its
 * own separate state and callback, so the two texts never mix.
 */
@Composable
fun RatePlatformCommentary(
    onPlatformCommentaryChanged:(String)->Unit,
) {
    var comment by remember{ mutableStateOf("") }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.inbox_details_rate_testimonial),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
        CustomOutlineTextFieldWithCopyPast(
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(text = stringResource(R.string.inbox_details_rate_testimonial_desc))
            },
            value = comment,
            maxLines = Int.MAX_VALUE,
            minLines = 3,
            onValueChange = {comment=it
                onPlatformCommentaryChanged(it)},


            )

    }
}
