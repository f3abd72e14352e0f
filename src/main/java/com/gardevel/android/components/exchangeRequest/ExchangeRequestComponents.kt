/*
 * Builds the shared pieces of the exchange-request screens: a bottom bar with optional back and
 * skip links beside a continue button, and a formatter that turns guest counts into one readable
 * line. The bar only lays out controls and forwards taps to caller lambdas, so it keeps no state
 * of its own. The formatter depends on the Context only to pick plural resources.
 */
package com.gardevel.android.components.exchangeRequest

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.extensions.noRippleClickable

/**
 * The outer row splits its width between a left group and the button. The left group is weighted
 * 1f, so it takes all space the button leaves and the button keeps its natural width at the right
 * edge.
 */
@Composable
fun ExchangeRequestBottomItem(
    modifier: Modifier = Modifier,
    shouldDisplayBackButton: Boolean = true,
    shouldDisplaySkipButton: Boolean = true,
    buttonTitle: String = stringResource(AppResources.string.common_continue),
    isLoading: Boolean = false,
    isContinueEnabled: Boolean,
    onContinueClicked: () -> Unit,
    onSkipClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Within the left group, weight 0.5f gives the back link half of the group's width,
            // which pushes any skip link toward the middle.
            if (shouldDisplayBackButton) {
                Text(
                    text = stringResource(AppResources.string.new_home_back),
                    modifier = Modifier
                        .weight(0.5f)
                        .noRippleClickable { onBackClicked() },
                    color = MaterialTheme.colors.primary,
                )
            }
            // The 16dp end padding keeps the skip link from touching the continue button.
            if (shouldDisplaySkipButton) {
                Text(
                    text = stringResource(AppResources.string.common_skip),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .noRippleClickable { onSkipClicked() },
                    color = MaterialTheme.colors.primary,
                )
            }
        }

        PrimaryButton(
            text = buttonTitle,
            isLoading = isLoading,
            enabled = isContinueEnabled,
            onClick = { onContinueClicked() },
        )
    }
}

/**
 * Each count above zero becomes the number followed by its plural resource, and the count also
 * serves as the format argument. For example, adults=2, children=0, babies=1 gives "2 <adult
 * plural>, 1 <baby plural>".
 */
fun guestInformation(
    adults: Int,
    children: Int,
    babies: Int,
    context: Context,
): String {
    val adultsString = if (adults > 0) {
        "$adults ${
            context.resources.getQuantityString(
                AppResources.plurals.search_destination_adult,
                adults,
                adults,
            )
        }"
    } else {
        null
    }
    val childrenString = if (children > 0) {
        "$children ${
            context.resources.getQuantityString(
                AppResources.plurals.search_destination_child,
                children,
                children,
            )
        }"
    } else {
        null
    }
    val babiesString = if (babies > 0) {
        "$babies ${
            context.resources.getQuantityString(
                AppResources.plurals.search_destination_baby,
                babies,
                babies,
            )
        }"
    } else {
        null
    }
    // Dropping the nulls skips zero or negative counts without leaving stray commas, and an empty
    // string results when all three counts are at most zero.
    return listOf(adultsString, childrenString, babiesString).filterNotNull().joinToString(", ")
}
