/*
 * Renders the body of a bottom sheet that asks the user to complete a home's surroundings: an
 * illustration, a title, a description and two full-width buttons, stacked in the caller's column.
 * Both buttons launch a coroutine in the supplied scope. Each coroutine first animates the sheet
 * closed with sheetState.hide() and only then calls onDismiss. The primary button also passes
 * homeId to onUpdateHome after dismissal.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ColumnScope receiver is what lets the image call align to centre itself, so the caller must
 * invoke this inside a Column, such as a modal sheet's content.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ColumnScope.CompleteHomeSurroundingsPushContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onUpdateHome: (homeId: Int) -> Unit,
    homeId: Int,
) {
    ImageWithPainterResource(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        resId = R.drawable.ic_surroundings,
    )
    Text(
        text = stringResource(R.string.home_complete_surroundings_title),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp),
        textAlign = TextAlign.Center
    )

    Text(
        text = stringResource(R.string.home_complete_surroundings_description),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onSurface,
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp),
    )

    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp),
        text = stringResource(R.string.home_complete_surroundings_cta),
        onClick = {
            scope.launch {
                // hide suspends until the sheet's hide animation finishes, so the callbacks below
                // run only after it returns. If the coroutine is cancelled first, neither callback
                // runs.
                sheetState.hide()
                onDismiss()
                // This runs after onDismiss, so the update is requested once the caller has
                // already cleared the sheet.
                onUpdateHome(homeId)
            }
        },
    )

    // This is the secondary choice: it closes the sheet in the same order but never requests an
    // update.
    OutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 32.dp),
        onClick = {
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        },
        colors = ButtonDefaults.outlinedButtonColors(containerColor = MaterialTheme.colorScheme.primary),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, color = MaterialTheme.colorScheme.onSurface)
    ) {

        Text(
            text = "Not now",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
