/*
 * Renders a vertically scrolling subscription-exchange page with a bold title, a centred
 * membership image, a subtitle with the membership price inserted, a divider, a plan header with
 * benefits text, and a full-width continue button. ExchangeProductScreen only forwards its
 * arguments to ExchangeProductContent, which holds the whole layout. The preview calls the content
 * directly inside the app theme. The only state is the scroll position the column remembers, and
 * the only event leaves through onContinueClick.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

/**
 * Has no default values, so every caller must pass a modifier and a click callback.
 */
@Composable
fun ExchangeProductScreen(
    modifier: Modifier,
    memberShipPrice: String,
    onContinueClick: () -> Unit,
) {
    // Passes all three arguments through unchanged, so the two composables draw the same UI.
    ExchangeProductContent(
        modifier = modifier,
        memberShipPrice = memberShipPrice,
        onContinueClick = onContinueClick,
    )
}

/**
 * Its defaults (an empty Modifier and a no-op click) let the preview call it with only a price.
 */
@Composable
fun ExchangeProductContent(
    modifier: Modifier = Modifier,
    memberShipPrice: String,
    onContinueClick: () -> Unit = {},
) {
    // The caller's modifier is applied first, and the 16dp side padding comes before
    // verticalScroll, so the padding stays fixed while the content scrolls inside it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(R.string.subscription_exchange_title),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onSurface
        )

        // Exchange Icon Section
        ImageWithPainterResource(
            Modifier.align(Alignment.CenterHorizontally),
            R.drawable.img_membership_square,
        )

        // Description
        Text(
            text = stringResource(R.string.subscription_exchange_subtitle, memberShipPrice),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Normal),
            color = MaterialTheme.colorScheme.onSurface
        )

        // Its colour is the divider value from the theme package, not a colour-scheme role.
        HorizontalDivider(
            color = divider
        )

        // The 8dp spacing here groups the header and the benefits more tightly than the outer 16dp
        // gaps.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            Text(
                text = stringResource(R.string.subscription_plan_header),
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.onSurface
            )
            // No style is given, so this text uses the surrounding default text style.
            Text(
                text = stringResource(R.string.subscription_benefits_list),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }

        // The outer column's 16dp spacing also applies on both sides of this spacer.
        Spacer(modifier = Modifier.height(8.dp).weight(0.5f))
        // The 24dp vertical padding adds to the 16dp gap placed above the button.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            text = stringResource(R.string.common_continue),
            onClick = onContinueClick
        )
    }
}

@Preview
@Composable
fun ExchangeProductScreenPreview() {
    HomeExchangeTheme {
        // Only the price is supplied, so clicking the button in the preview does nothing.
        ExchangeProductContent(memberShipPrice = "$10")
    }
}
