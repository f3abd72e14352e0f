/*
 * Draws a full-width card for the Olympic Games, raised by 1dp. A title and a subtitle from string
 * resources sit at the top, and a cropped image spans the card's width below them. The edit
 * calendar shows this card in its header only when the availabilities info asks for the banner.
 */
package com.gardevel.android.components.home.availabilities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource

@Composable
fun OlympicGamesCard() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shadowElevation = 1.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // The title gets 24dp at the top and on both sides, so the subtitle below it needs
            // only 4dp of top padding.
            Text(
                text = stringResource(R.string.olympic_games_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 24.dp),
            )
            Text(
                text = stringResource(R.string.olympic_games_subtitle),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 24.dp),
            )
            // The image has no padding, so it touches the card's edges. ContentScale.Crop fills
            // the whole width and trims any overflow instead of leaving empty bands.
            ImageWithPainterResource(
                modifier = Modifier.fillMaxWidth(),
                resId = R.drawable.ic_olympic_games,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Renders the card alone. It needs no state because the card reads only resources and the theme.
 */
@Preview
@Composable
private fun OlympicGamesCardPreview() {
    OlympicGamesCard()
}
