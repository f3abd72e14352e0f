package com.gardevel.android.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.ui.theme.HomeExchangeTheme

/**
 * Wraps DefaultProgressIndicator so it can be passed wherever a content slot is expected.
 */
internal val defaultProgressIndicatorContent: @Composable () -> Unit = {
    DefaultProgressIndicator()
}

/**
 * The label and fraction are passed separately, so changing one never updates the other; the bar
 * is 40 by 4 dp.
 */
internal val halfProgressIndicatorContent: @Composable () -> Unit = {
    ProgressIndicator(
        Modifier.size(40.dp, 4.dp),
        "2/3",
        0.5f,
    )
}

@Composable
@Preview
fun DefaultProgressIndicator() {
    // This overload takes no progress value, so it shows an indeterminate spinner.
    CircularProgressIndicator(
        color = MaterialTheme.colorScheme.primary,
        trackColor = MaterialTheme.colorScheme.surfaceVariant,
       )
}

@Preview(showBackground = true)
@Composable
private fun DefaultProgressIndicatorPreview() {
    // Wrapped in the app theme so the colorScheme colors resolve as they do at runtime.
    HomeExchangeTheme {
        DefaultProgressIndicator()
    }
}

@Preview(showBackground = true, name = "Filling Panel State (50%)")
@Composable
private fun FillingPanelIndicatorPreview() {
    HomeExchangeTheme {
        // Progress is fixed at half for the preview; it is kept in state only so it could be
        // changed interactively.
        var progress by remember { mutableStateOf(0.5f) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            ProgressIndicator(textProgressIndicator = stringResource(R.string.home_last_exchange), progress = progress)
        }
    }
}

/**
 * Eine wiederverwendbare Composable-Funktion, die einen Kreisfortschrittsindikator mit einem Text daneben anzeigt.
 * Sie verwendet das [CircularProgressIndicator] von Material Design 3 und ist zentriert.
 *
 * @param modifier Optionales [Modifier] für den Indikator, der zusätzlich abgerundet zugeschnitten wird.
 * @param textProgressIndicator Der Text neben dem Indikator.
 * @param progress Der Fortschrittswert (0.0f bis 1.0f), der den gefüllten Bereich des Indikators bestimmt.
 * @param strokeCap Der Stil der Enden des Fortschrittsbalkens. Standard ist rund.
 */
@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    textProgressIndicator: String,
    progress: Float,
    strokeCap: StrokeCap = StrokeCap.Round,
) {
    // The row ignores the caller's modifier and always wraps its content width. Its children are
    // spaced 4.dp apart and centered horizontally.
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Flüchtiger Lambda für bessere Performance (vermeidet unnötige Recompositions)
        val progressLambda = remember(progress) { { progress } }

        // The caller's modifier is applied to the indicator, not to the row, so size or padding
        // passed in affects only the circle. The 8.dp rounded clip is always added on top of it.
        CircularProgressIndicator(
            progress = progressLambda,
            modifier = modifier.clip(RoundedCornerShape(8.dp)),
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
            strokeCap = strokeCap,
        )
        Text(
            text = textProgressIndicator,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
            )
    }
}
