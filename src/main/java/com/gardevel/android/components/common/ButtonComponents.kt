/*
 * Draws the app's themed buttons: primary, collection, error and outlined secondary variants, plus
 * a bouncing three-dot loading indicator. The variants that take isLoading share one pattern. A
 * 200 ms linear alpha animation fades the label Row to 0 while loading, and DotsAnimating is drawn
 * on top of it in the same centered Box. The label stays in the layout at zero alpha, so the
 * button keeps its size when the dots replace it. Theme colors come from MaterialTheme, so callers
 * must run these inside a theme such as HomeExchangeTheme, as the previews do.
 */
package com.gardevel.android.components.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.collection500
import com.gardevel.android.ui.theme.light_gray
import com.gardevel.android.ui.theme.neutral600

/**
 * One circular dot of diameter dotSize. Its y offset is negated, so a positive offset lifts the
 * dot above its resting line and 0 leaves it in place.
 */
@Composable
private fun Dot(
    color: Color,
    dotSize: Dp,
    offset: Float,
) {
    Box(
        modifier = Modifier
            .size(dotSize)
            .offset(
                x = 0.dp,
                y = -offset.dp,
            )
            .background(
                color = color,
                shape = CircleShape,
            )
    )
}

@Composable
fun DotsAnimating(
    color: Color = MaterialTheme.colorScheme.onPrimary,
    size: Dp = 6.dp,
) {
    // The peak lift is the dot size in pixels divided by 2.5. For example, 6.dp at density 2 gives
    // 12 px / 2.5 = 4.8, which Dot then applies as its offset.
    val maxOffset = with(LocalDensity.current) { size.toPx() } / 2.5f

    // Each dot bounces in turn, one 100 ms step after the previous one.
    val infiniteTransition = rememberInfiniteTransition("dots")
    // initialValue and targetValue are both 0 because the keyframes define the whole motion. The
    // dot rises from 0 to maxOffset over 0–200 ms, falls back by 400 ms, then rests until the 700
    // ms cycle restarts.
    val firstOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // All three dots share this 700 ms length, so their cycles stay in phase with each
                // other on every repeat.
                durationMillis = 700
                0f at 0
                maxOffset at 200
                0f at 400 with LinearOutSlowInEasing
            }
        ),
        label = "first dot"
    )

    // This is the same rise-and-fall shape moved 100 ms later: rest until 100, peak at 300, down
    // at 500, then rest to 700.
    val secondOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 700
                0f at 100
                maxOffset at 300
                0f at 500 with LinearOutSlowInEasing
            }
        ),
        label = "second dot"
    )

    // This curve is moved 200 ms later. It peaks at 400 and lands at 600, leaving a 100 ms gap
    // before the first dot starts the next cycle.
    val thirdOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 700
                0f at 200
                maxOffset at 400
                0f at 600 with LinearOutSlowInEasing
            }
        ),
        label = "third dot"
    )

    // The dots sit 8.dp apart and are centered in whatever width the Row gets. When used inside a
    // button, this is the button's content box.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Dot(color, size, firstOffset)
        Dot(color, size, secondOffset)
        Dot(color, size, thirdOffset)
    }
}

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Fades the label between fully visible (1) and hidden (0) over 200 ms each time isLoading
    // flips. The label is hidden rather than removed, so the button's width does not jump.
    val buttonContentAlpha by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "fade",
    )

    // heightIn sets only a 40.dp minimum, so the button can grow taller for larger text, unlike
    // the fixed-height variants below.
    Button(
        // Clicks are ignored while the loading dots are shown.
        onClick = { if (!isLoading) onClick() },
        modifier = modifier
            .heightIn(min = 40.dp),
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = light_gray,
        ),
    ) {
        // The Box centers its two children on top of each other, so the dots appear exactly where
        // the faded label sits.
        Box(
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
        ) {
            Row(
                modifier = Modifier
                    .alpha(buttonContentAlpha),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When the button is disabled, Color.Unspecified lets the text take its color from
                // the style or the content color that Button provides.
                Text(
                    text = text,
                    color = if (enabled) MaterialTheme.colorScheme.onPrimary else Color.Unspecified,
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.Bold,
                    )
                )
            }

            // The dots use DotsAnimating's default onPrimary color and 6.dp size.
            if (isLoading) {
                DotsAnimating()
            }
        }
    }
}

/**
 * A primary-styled button that stacks two caller-supplied slots, content above subContent, both
 * horizontally centered. It has no enabled or loading parameter, so it always accepts clicks and
 * forwards them to onClick.
 */
@Composable
fun PrimaryButtonWithSubtitle(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    subContent: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = light_gray,
        ),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
            subContent()
        }
    }
}

/**
 * Works like PrimaryButton but uses the collection500 container and primary-colored text. The
 * modifier is set to a fixed 40.dp height, and onClick is passed straight to Button.
 */
@Composable
fun PrimaryCollectionButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val buttonContentAlpha by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "fade",
    )

    // height(40.dp) fixes the height instead of setting a minimum, so a caller's height modifier
    // placed before it is narrowed to 40.dp.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(40.dp),
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonColors(
            containerColor = collection500,
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = light_gray,
        ),
    ) {
        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier.alpha(buttonContentAlpha),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.Bold,
                    )
                )
            }

            if (isLoading) {
                DotsAnimating()
            }
        }
    }
}

/**
 * A destructive-action variant that uses the theme's error color as its container. Its height is
 * fixed at 40.dp.
 */
@Composable
fun PrimaryErrorButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val buttonContentAlpha by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "fade",
    )

    Button(
            onClick = onClick,
            modifier = modifier
                .height(40.dp),
            enabled = enabled,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonColors(
                containerColor = MaterialTheme.colorScheme.error,
                contentColor = MaterialTheme.colorScheme.primary,
                disabledContentColor = MaterialTheme.colorScheme.primary,
                disabledContainerColor = light_gray,
            ),
    ) {
        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier.alpha(buttonContentAlpha),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The text color is switched here by hand: white when enabled and neutral600 when
                // disabled. It does not fall back to the Button's content color.
                Text(
                    text = text,
                    color = if (enabled) Color.White else neutral600,
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.Bold,
                    )
                )
            }

            if (isLoading) {
                DotsAnimating()
            }
        }
    }
}

/**
 * An outlined button whose container, border and text colors can all be overridden. The text color
 * is used as given for both the enabled and disabled states.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    borderColor: Color = MaterialTheme.colorScheme.primary,
    textColor: Color = MaterialTheme.colorScheme.primary,
    trailingIcon: @Composable () -> Unit = { },
) {
    val buttonContentAlpha by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "fade",
    )

    // requiredHeightIn forces a height of at least 40.dp even when the parent offers less, which
    // can let the button overflow a tighter slot.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .requiredHeightIn(min = 40.dp),
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonColors(
            containerColor = containerColor,
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = MaterialTheme.colorScheme.surface,
        )
    ) {
        Box(contentAlignment = Alignment.Center) {
            // wrapContentSize keeps the icon-and-text Row at its natural size, so the Box centers
            // it instead of stretching it.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(buttonContentAlpha),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The slot is composed before the Text, so its content appears on the leading side
                // of the label. The default empty lambda adds nothing.
                trailingIcon()
                Text(
                    text = text,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.Bold,
                    )
                )
            }

            if (isLoading) {
                DotsAnimating()
            }
        }
    }
}

@Preview
@Composable
private fun PrimaryButtonDisablePreview() {
    // Shows the disabled state, where the light_gray container and the Unspecified text color come
    // into effect.
    HomeExchangeTheme {
        PrimaryButton(
            text = stringResource(R.string.common_validate),
            enabled = false,
            onClick = { }
        )
    }
}

@Preview
@Composable
private fun PrimaryButtonPreview() {
    // This preview state lets interactive preview flip isLoading on click, so the fade and the
    // dots can be seen without a real action.
    var isLoading by remember { mutableStateOf(false) }

    HomeExchangeTheme {
        PrimaryButton(
            text = stringResource(R.string.common_validate),
            isLoading = isLoading,
            enabled = true,
            onClick = { isLoading = !isLoading }
        )
    }
}

@Preview
@Composable
private fun PrimaryErrorButtonPreview() {
    HomeExchangeTheme {
        PrimaryErrorButton(
            text = stringResource(R.string.common_validate),
            onClick = { }
        )
    }
}

@Preview
@Composable
private fun SecondaryButtonPreview() {
    HomeExchangeTheme {
        SecondaryButton(
            text = stringResource(R.string.common_validate),
            onClick = { }
        )
    }
}

@Preview
@Composable
private fun SecondaryButtonWithIconPreview() {
    HomeExchangeTheme {
        // Shows the icon slot filled with the Add icon, which is placed before the label text.
        SecondaryButton(
            text = stringResource(R.string.common_validate),
            onClick = { },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null,
                )
            }
        )
    }
}
