package com.gardevel.android.components.exchangeRequest

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.gardevel.android.R
import com.gardevel.android.components.common.SnackBarComponents

/**
 * Shared composable lambdas for the exchange request fragment.
 */
internal object ComposableSingletonsExchangeRequestFragmentKt {

    /**
     * Contact title text.
     */
    internal val contactTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.contact_title),
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
        )
    }

    /**
     * Error snackbar for the given host state.
     */
    internal val errorSnackbar: @Composable (SnackbarData) -> Unit = {
        SnackBarComponents(
            snackbarData = it,
            isError = true
        )
    }

}
