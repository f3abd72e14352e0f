/*
 * Jetpack Compose pieces of an exchange summary screen, each drawing one part from plain numbers
 * and ExchangeSummaryGps values passed in by the caller. The parts are a bottom call-to-action
 * with the points left, a finalize button and a tappable legal sentence; rows for buying missing
 * points; a guest-points breakdown by nights as host and as guest; and a total that pairs points
 * with cost. The legal sentence is an annotated string whose tagged ranges carry the private tag
 * constants at the end of the file, and the click handler matches taps against those same tags.
 * Text comes from string resources, amounts from formatCurrency, and colours and type from
 * MaterialTheme.
 */
package com.gardevel.android.components.exchange.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.exchange.summary.model.ExchangeSummaryGps
import com.gardevel.android.ui.currency.utils.formatCurrency
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.success

/**
 * Shows the remaining points above the finalize button, with the legal sentence below it.
 * isLoading is handed straight to PrimaryButton, which calls onFinalizeOrContinue when tapped; the
 * two link callbacks default to doing nothing.
 */
@Composable
fun ExchangeSummaryCta(
    gpsLeft: Int,
    isLoading: Boolean,
    onTermsOfUseClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
    onFinalizeOrContinue: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        contentColor = MaterialTheme.colorScheme.surface,
        shadowElevation = 8.dp,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.exchange_summary_gp_left, gpsLeft),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
            PrimaryButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.exchange_details_finalize_btn),
                isLoading = isLoading,
                onClick = onFinalizeOrContinue
            )

            // The instance kept here is the one queried for annotations on tap. The text shown is
            // built by a second call from the same resources and theme, so its character offsets
            // are the same.
            val termsOfUseAndPrivacy = exchangeTermsOfUseAndPrivacy()
            // The handler is remembered, keyed on the string and both callbacks, so a new handler
            // is created whenever any of them changes.
            ClickableText(
                text = exchangeTermsOfUseAndPrivacy(),
                onClick = remember(termsOfUseAndPrivacy, onTermsOfUseClick, onPrivacyPolicyClick) {
                    { offset ->
                        termsOfUseAndPrivacy.getStringAnnotations(offset, offset)
                            .firstOrNull()?.let {
                                // getStringAnnotations(offset, offset) returns the annotations
                                // covering the tapped character. A tap outside both links gives an
                                // empty list, so firstOrNull is null and nothing is called; a tag
                                // not listed here is ignored.
                                when (it.tag) {
                                    TAG_TERMS_OF_USE -> onTermsOfUseClick()
                                    TAG_PRIVACY_POLICY -> onPrivacyPolicyClick()
                                }
                            }
                    }
                }
            )
        }
    }
}

/**
 * Formats the localized template with the two link labels, then cuts it so that each label is its
 * own piece. For example, "Accept the Terms of Use and the Privacy Policy." splits at the
 * lookahead and lookbehind boundaries into "Accept the ", "Terms of Use", " and the ", "Privacy
 * Policy" and ".". An empty piece produced at the start or end appends nothing.
 */
@Composable
private fun exchangeTermsOfUseAndPrivacy(): AnnotatedString {
    val termsOfUse = stringResource(R.string.terms_of_use)
    val privacyPolicy = stringResource(R.string.privacy_policy)
    val text = stringResource(
        R.string.terms_of_use_finalize_exchange,
        termsOfUse,
        privacyPolicy
    )
    // Splits before and after each link text so that the links become separate parts
    val styledText = Regex("((?=$termsOfUse|$privacyPolicy)|(?<=$termsOfUse|$privacyPolicy))").split(text)
    return buildAnnotatedString {
        styledText.forEach {
            // Only a piece exactly equal to a label is styled, so a label that differs in case or
            // spacing from the template's wording stays plain text.
            val isStyled = it == termsOfUse || it == privacyPolicy
            val color =
                if (isStyled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            val annotationTag = when (it) {
                termsOfUse -> TAG_TERMS_OF_USE
                privacyPolicy -> TAG_PRIVACY_POLICY
                else -> null
            }

            // The annotation is pushed before the piece is appended and popped after it, so its
            // range covers exactly the label's characters. The tag string serves as both the tag
            // and its value.
            if (annotationTag != null) {
                pushStringAnnotation(annotationTag, annotationTag)
            }
            withStyle(MaterialTheme.typography.bodyLarge.copy(color = color).toSpanStyle()) {
                append(it)
            }
            if (annotationTag != null) {
                pop()
            }
        }
    }
}

/**
 * Stacks the total purchase row over the full-price detail row. The discount row appears only when
 * its cost is above zero, so a discount costing 0f is hidden.
 */
@Composable
fun ExchangeSummaryGPPurchase(
    totalMissingGps: ExchangeSummaryGps,
    missingGpFullPrice: ExchangeSummaryGps,
    missingGpDiscountPrice: ExchangeSummaryGps,
    currency: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ExchangeSummaryGpPurchaseTotal(totalMissingGps, currency)
        ExchangeSummaryGpPurchaseDetail(missingGpFullPrice, currency)
        if (missingGpDiscountPrice.cost > 0) {
            ExchangeSummaryGpPurchaseDetail(missingGpDiscountPrice, currency)
        }
    }
}

/**
 * The left side shows the number of points to buy, and the right side shows their total cost in
 * the given currency, both in titleMedium.
 */
@Composable
fun ExchangeSummaryGpPurchaseTotal(totalMissingGps: ExchangeSummaryGps, currency: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(
                R.string.inbox_summary_purchase_gp,
                totalMissingGps.number
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = totalMissingGps.cost.formatCurrency(currency),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * The left text pairs the point count with its total cost, and the right text pairs the same count
 * with the unit price, both formatted in the given currency.
 */
@Composable
fun ExchangeSummaryGpPurchaseDetail(missingGp: ExchangeSummaryGps, currency: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(
                R.string.guest_points_purchase,
                missingGp.number,
                missingGp.cost.formatCurrency(currency)
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = stringResource(
                R.string.guest_points_per_night_neutral,
                missingGp.number,
                missingGp.unitPrice.formatCurrency(currency)
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Picks the positive format only for totals above zero, so zero and negative totals share the
 * plain format. The host line appears only when totalNightsAsHost is above zero, but the guest
 * line is always drawn, even for zero nights. Each night label chooses its plural form from the
 * night count and also receives that count as its format argument.
 */
@Composable
fun ExchangeSummaryGuestPoints(
    totalGp: Int,
    gpPerNightAsHost: Int,
    gpPerNightAsGuest: Int,
    totalNightsAsHost: Int,
    totalNightsAsGuest: Int,
) {
    val totalText = if (totalGp > 0) {
        stringResource(R.string.guest_points_format_condensed_positive, totalGp)
    } else {
        stringResource(R.string.guest_points_format_condensed, totalGp)
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.guest_points),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = totalText,
                modifier = Modifier.align(Alignment.End),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.titleMedium,
            )
            if (totalNightsAsHost > 0) {
                Text(
                    text = stringResource(
                        R.string.guest_points_per_night_positive,
                        gpPerNightAsHost,
                        pluralStringResource(R.plurals.common_night_plurals, totalNightsAsHost, totalNightsAsHost)
                    ),
                    modifier = Modifier.align(Alignment.End),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Text(
                text = stringResource(
                    R.string.guest_points_per_night_negative,
                    gpPerNightAsGuest,
                    pluralStringResource(R.plurals.common_night_plurals, totalNightsAsGuest, totalNightsAsGuest)
                ),
                modifier = Modifier.align(Alignment.End),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Sample of 30 total points, 20 per night over one host night and -10 per night over two guest
 * nights, so both per-night lines are shown.
 */
@Composable
fun ExchangeSummaryGuestPointsPreview() {
    HomeExchangeTheme {
        ExchangeSummaryGuestPoints(
            totalGp = 30,
            gpPerNightAsHost = 20,
            gpPerNightAsGuest = -10,
            totalNightsAsHost = 1,
            totalNightsAsGuest = 2
        )
    }
}

/**
 * Renders only the total purchase row, with four points at a cost of 20.0 in USD.
 */
@Composable
fun ExchangeSummaryGuestPointsPurchasePreview() {
    HomeExchangeTheme {
        ExchangeSummaryGpPurchaseTotal(
            totalMissingGps = ExchangeSummaryGps(4, 20.0f, unitPrice = 5.0f),
            currency = "USD",
        )
    }
}

/**
 * The points colour follows the sign: 0 uses onSurface, -5 uses error, and 12 uses success with
 * the positive format. Only the points span carries that colour. The " / " separator and the
 * formatted cost are styled with titleMedium and no extra colour.
 */
@Composable
fun ExchangeSummaryTotal(totalGps: Int, totalCost: Float, currency: String) {
    val gpsColor = when {
        totalGps == 0 -> MaterialTheme.colorScheme.onSurface
        totalGps < 0 -> MaterialTheme.colorScheme.error
        else -> success
    }

    val gpsString = if (totalGps > 0) {
        stringResource(
            R.string.guest_points_format_condensed_positive,
            totalGps
        )
    } else {
        stringResource(R.string.guest_points_format_condensed, totalGps)
    }
    val gpsCost = buildAnnotatedString {
        withStyle(MaterialTheme.typography.titleMedium.copy(color = gpsColor).toSpanStyle()) {
            append(gpsString)
        }
        withStyle(MaterialTheme.typography.titleMedium.toSpanStyle()) {
            append(" / ")
            append(totalCost.formatCurrency(currency))
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(R.string.subscription_summary_total_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = gpsCost,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * The builder and the click handler both read these constants, so the two stay in step if one of
 * them is renamed.
 */
private const val TAG_TERMS_OF_USE = "TERMS_OF_USE"
private const val TAG_PRIVACY_POLICY = "PRIVACY_POLICY"
