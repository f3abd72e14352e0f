/*
 * Draws a padded column. At the top is a header row with a tinted info icon next to a bold small
 * label. Below it is a description string with the estimated guest points formatted into it as a
 * whole number. The estimate is fixed when the object is built, so showing a different value needs
 * a new instance.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.customAnnotatedString
import kotlin.math.roundToInt

@Suppress("ktlint:standard:no-unit-return")
private class UpdateGuestPointsEstimateContent(
    private val estimatedGP: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Adds 24dp of padding on every side and puts 6dp between the header row and the
        // description below it.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Centres the icon and the label vertically, with 4dp of space between them.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The icon is tinted with the theme's onSurfaceVariant colour, so it follows the
                // current colour scheme.
                ImageWithPainterResource(
                    resId = R.drawable.info_tooltip,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant),
                )
                Text(
                    text = stringResource(id = R.string.inbox_details_advice),
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                )
            }
            // The estimate is rounded before it goes into the string resource, so 7.6 shows as 8.
            // The resulting text is passed to customAnnotatedString with a bold SpanStyle as its
            // linkStyle.
            Text(
                text =
                    customAnnotatedString(
                        text =
                            stringResource(
                                id =
                                    R.string.inbox_details_gp_description,
                                estimatedGP.roundToInt(),
                            ),
                        linkStyle = SpanStyle(fontWeight = FontWeight.Bold),
                    ),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
