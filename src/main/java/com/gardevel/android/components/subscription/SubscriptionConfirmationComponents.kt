/*
 * Three stateless sections of the subscription confirmation screen. Each takes no arguments and
 * draws only string resources in the theme's colors and type: a centered header, a description
 * paragraph and a list of unlocked benefits. Each fills the width it is given, so the caller sets
 * the outer padding and the vertical order.
 */
package com.gardevel.android.components.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.membership.BenefitItem

/** Title and subtitle welcoming the new member. */
@Composable
fun SubscriptionConfirmationHeader() {
    // The Column centers both texts, and TextAlign.Center also centers each wrapped line inside
    // its own text, which the alignment alone would not do.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.subscription_confirmation_title),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = stringResource(R.string.subscription_confirmation_subtitle),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** What the membership now gives, in a sentence. */
@Composable
fun SubscriptionConfirmationMembershipDetails() {
    // Unlike the header, this text keeps the default start alignment.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.subscription_confirmation_description),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The benefits the membership unlocks, one checked line each. */
@Composable
fun SubscriptionConfirmationWhatYouUnlockedSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Only these four benefit strings are shown, in this order; the color filter passed to
        // each BenefitItem tints with the theme's primary color.
        listOf(
            R.string.subscription_plan_benefits_regular_2,
            R.string.subscription_plan_benefits_regular_3,
            R.string.subscription_plan_benefits_regular_6,
            R.string.subscription_plan_benefits_regular_7,
        ).forEach { benefit ->
            BenefitItem(
                benefit = stringResource(benefit),
                checkedColorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            )
        }
    }
}
