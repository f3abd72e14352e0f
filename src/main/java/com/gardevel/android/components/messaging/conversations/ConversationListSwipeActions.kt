/*
 * Renders two stateless icon-over-label blocks whose icon, label text and colours are all selected
 * by one boolean flag each. ArchiveAction always draws in black and switches between the filled
 * and outlined archive icon and the archive or unarchive string. FavoriteAction also switches its
 * icon and string, tints both with the theme's primary colour when the flag is true, and pulses
 * the icon's size. Neither block handles input; layout and sizing come from the caller's modifier.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource

/**
 * Archive action composable
 *
 * @param modifier Modifier
 * @param isConversationArchived Boolean
 */
@Composable
fun ArchiveAction(
    modifier: Modifier,
    isConversationArchived: Boolean
) {
    // The caller's modifier is used unchanged, so any size or background comes entirely from the
    // call site.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The filled icon signals that the conversation is already archived, paired with the
        // unarchive label below.
        val archiveIcon =
            when {
                isConversationArchived -> R.drawable.ic_archive_filled
                else -> R.drawable.ic_archive
            }

        ImageWithPainterResource(
            resId = archiveIcon,
            colorFilter = ColorFilter.tint(color = Color.Black)
        )

        val archiveButtonText =
            when {
                isConversationArchived -> R.string.inbox_message_unarchive
                else -> R.string.inbox_message_archive
            }

        Text(
            text = stringResource(archiveButtonText),
            color = Color.Black,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Favorite action composable
 *
 * @param modifier Modifier
 * @param isConversationFavorite Boolean
 */
@Composable
fun FavoriteAction(
    modifier: Modifier,
    isConversationFavorite: Boolean
) {
    // The transition is remembered and keeps running even when the flag is false; only its use
    // below depends on the flag.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Scale goes from 1 to 1.4 in 800 ms, then back to 1 in 800 ms because of Reverse, giving a
    // 1.6 s pulse.
    val heartbeatAnimation by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // Unlike ArchiveAction, 8 dp of padding is added inside the caller's modifier.
    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val favoriteIcon =
            when {
                isConversationFavorite -> R.drawable.ic_favorite_filled
                else -> R.drawable.ic_favorite
            }

        ImageWithPainterResource(
            modifier = Modifier
                .graphicsLayer {
                    // The animated value is read inside the layer block, so each frame updates the
                    // layer rather than recomposing this composable. When the flag is false the
                    // icon keeps the default scale of 1.
                    if (isConversationFavorite) {
                        scaleX = heartbeatAnimation
                        scaleY = heartbeatAnimation
                    }
                },
            resId = favoriteIcon,
            colorFilter =
                ColorFilter.tint(
                    color =
                        when {
                            // This uses the same colour rule as the label's text colour below, so
                            // icon and text change colour together.
                            isConversationFavorite -> MaterialTheme.colorScheme.primary
                            else -> Color.Black
                        }
                )
        )

        // wrapContentWidth together with centred text keeps a label that wraps over several lines
        // centred under the icon.
        Text(
            modifier = Modifier.wrapContentWidth(),
            text =
                stringResource(
                    when {
                        isConversationFavorite -> R.string.inbox_remove_favorite
                        else -> R.string.inbox_add_to_favorite
                    }
                ),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
            color =
                when {
                    isConversationFavorite -> MaterialTheme.colorScheme.primary
                    else -> Color.Black
                }
        )
    }
}
