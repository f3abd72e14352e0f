/*
 * Holds composable lambdas for the profile screen's chrome: the title and top bar, snackbar
 * content, a currency row, the sign-out dialog message and the yes/no button labels. All text
 * comes from string resources or the given Currency, and colors and type come from MaterialTheme,
 * so each lambda must be composed inside the app theme. None keeps state, and topBar is the only
 * one that reads another member.
 */
package com.gardevel.android.components.myProfile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.ui.theme.divider
import java.util.Currency

object ComposableSingletonsMyProfileFragment {

    /**
     * Uses bodyLarge with its weight raised to Bold, on the surface color.
     */
    internal val topBarTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.profile_menu_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }

    /**
     * Reuses topBarTitle as the title slot, so topBarTitle must stay initialised before topBar in this
     * object; moving it below would leave title null at construction.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val topBar: @Composable () -> Unit = {
        HomeExchangeCenterTopBar(
            title = topBarTitle
        )
    }

    /**
     * Passes every SnackbarData through with isError set to false, so all snackbars sent through
     * this slot get the non-error styling.
     */
    internal val snackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
        SnackBarComponents(snackbarData = snackbarData, isError = false)
    }

    /**
     * Draws one currency as three equal columns, because each Text has weight(1f) in a full-width
     * Row. For example, EUR shows its symbol, then "EUR", then its display name. A null currency
     * still lays out the row with three empty strings. The divider is emitted after the Row as a
     * sibling in the caller's layout, so it only sits below the row when the caller stacks
     * children vertically.
     */
    internal val currencyRow: @Composable (Currency?) -> Unit = { currencies ->
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // getSymbol() with no argument uses the default locale, so the symbol shown can differ
            // between devices for the same currency.
            Text(
                text = currencies?.symbol ?: "",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = currencies?.currencyCode ?: "",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.weight(1f)
            )
            // displayName is also localised to the default locale. The ISO code above it is not.
            Text(
                text = currencies?.displayName ?: "",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.weight(1f)
            )
        }

        HorizontalDivider(color = divider)
    }

    /**
     * Same style as the title but with Medium weight instead of Bold.
     */
    internal val signOutDialogText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.sign_out_confirm_message),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Medium
            )
        )
    }

    /**
     * The RowScope receiver lets these be passed to button content slots; yesButtonLabel and noButtonLabel
     * differ only in the string.
     */
    internal val yesButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.yes),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    internal val noButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.no),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
