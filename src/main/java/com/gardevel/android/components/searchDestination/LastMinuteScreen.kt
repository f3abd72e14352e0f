/*
 * Renders a screen with a heading row, a 32dp icon next to a two-part styled sentence, above a
 * large illustration, plus a themed preview. The sentence comes from annotatedString. It joins two
 * string resources and shows the second in bold. Because it reads them with stringResource, it can
 * only be called inside a composition.
 */
package com.gardevel.android.components.searchDestination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.theme.HomeExchangeTheme

/**
 * The screen is wrapped in HomeExchangeTheme so that MaterialTheme.typography.body1 resolves to
 * the app's theme and not the default.
 */
@Preview(showBackground = true)
@Composable
fun LastMinutePreview() {
    HomeExchangeTheme {
        LastMinuteScreen()
    }
}

@Composable
fun LastMinuteScreen() {
    // Everything is centered horizontally inside a 16dp margin on every side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageWithPainterResource(
                modifier = Modifier.size(32.dp),
                resId = R.drawable.ic_lighting
            )
            Text(
                text = annotatedString(),
                style = MaterialTheme.typography.body1,
            )
        }
        // Padding comes after fillMaxSize, so the illustration is drawn 70dp inside the space it
        // fills rather than growing past it.
        ImageWithPainterResource(
            modifier = Modifier
                .fillMaxSize()
                .padding(70.dp),
            resId = R.drawable.last_minute_illustrations
        )
    }
}

@Composable
fun annotatedString(): AnnotatedString = buildAnnotatedString {
    pushStyle(
        SpanStyle(
            fontSize = 16.sp,
            textDecoration = TextDecoration.None
        )
    )
    append(stringResource(R.string.search_destination_browse_home))
    // Popping the regular span means the bold style starts on its own and does not nest inside it.
    pop()
    pushStyle(
        style = SpanStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.None
        )
    )
    // The leading space separates the two phrases, because the resources are appended with nothing
    // between them.
    append(" ${stringResource(R.string.search_destination_next_two_weeks)}")
    pop()
}
