/*
 * Builds counter rows for whole-number inputs and a small bordered number badge.
 * `IncreaseDecreaseComponents` builds a label from a plural or plain string resource and puts the
 * label beside `IncreaseOrDecrease`. `IncreaseOrDecrease` draws minus, the value and plus. The
 * caller owns `value`: the buttons only report a direction through `onValueChanged` (false for
 * minus, true for plus), and the caller must pass back a new value for the number to change.
 * `NumberInCircle` draws an integer centred inside a thin circular border.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray
import java.util.Locale

/**
 * No-op slots for input positions; each draws nothing.
 */
internal val emptyInputSlot: @Composable () -> Unit = {}

internal val emptySecondaryInputSlot: @Composable () -> Unit = {}

/**
 * Places the label at the start and the counter at the end of a full-width row, with the space
 * between them absorbing the rest of the width.
 */
@Composable
fun IncreaseDecreaseComponents(
    canIncrease: Boolean = true,
    canDecrease: Boolean = true,
    usePluralString: Boolean = true,
    value: Int,
    textId: Int,
    onValueChanged: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // After either lookup, the first character is title-cased with the default locale, so a
    // resource beginning with "rooms" is shown as "Rooms".
    val text = if (usePluralString) {
        // The first `value` picks the plural category and the second fills the format argument. In
        // English, 1 selects the "one" form and 5 selects "other", and the number is inserted into
        // the selected form.
        context.resources.getQuantityString(textId, value, value)
    } else {
        // In this branch `textId` must name a string resource rather than a plurals resource, and
        // `value` is passed as its format argument.
        context.getString(textId, value)
    }
        .replaceFirstChar { it.titlecase(Locale.getDefault()) }
    
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        // Minus, number and plus are spaced 24dp apart, and `wrapContentWidth` keeps the group at
        // its natural width at the row's end.
        IncreaseOrDecrease(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            canDecrease = canDecrease,
            canIncrease = canIncrease,
            value = value,
            onValueChanged = onValueChanged
        )
    }
}

@Preview(showBackground = true)
@Composable
fun IncreaseDecreasePreview() {
    // Turning `dynamicColor` off makes the preview use the theme's fixed palette.
    HomeExchangeTheme(dynamicColor = false) {
        IncreaseDecreaseComponents(
            value = 5,
            textId = R.plurals.total_number_of_room,
            onValueChanged = {}
        )
    }
}

/**
 * Draws a stateless stepper that displays `value` and never changes it. Callers choose the icon
 * size, the text style and the spacing between the three elements.
 */
@Composable
fun IncreaseOrDecrease(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    iconSize: Dp = 24.dp,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    canDecrease: Boolean = true,
    canIncrease: Boolean = true,
    value: Int,
    onValueChanged: (Boolean) -> Unit
) {
    // Unavailable actions are only dimmed; clicks are still forwarded
    val decreaseIconAlpha = if (canDecrease) 1f else .2f
    val increaseIconAlpha = if (canIncrease) 1f else .2f

    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Wrapping each click lambda in `remember(onValueChanged)` keeps the same lambda instance
        // across recompositions until the callback itself changes.
        IconButtonWithPainterResource(
            modifier = Modifier
                .alpha(decreaseIconAlpha)
                .size(iconSize),
            painter = painterResource(id = R.drawable.ic_minus),
            tint = MaterialTheme.colorScheme.onSurface,
            onClick = remember(onValueChanged) {
                { onValueChanged(false) }
            }
        )

        // The value is shown as plain decimal text; `textModifier` lets callers size or pad only
        // the number.
        Text(
            text = value.toString(),
            modifier = textModifier,
            color = MaterialTheme.colorScheme.onSurface,
            style = textStyle
        )

        IconButtonWithPainterResource(
            modifier = Modifier
                .alpha(increaseIconAlpha)
                .size(iconSize),
            painter = painterResource(id = R.drawable.ic_plus),
            tint = MaterialTheme.colorScheme.onSurface,
            onClick = remember(onValueChanged) {
                { onValueChanged(true) }
            }
        )
    }
}

/**
 * The box is at least 32dp square and grows with the text. Because `CircleShape` rounds corners by
 * half the size, a wider box, such as one holding a three-digit number, gets a pill-shaped border
 * instead of a circle.
 */
@Composable
fun NumberInCircle(
    number: Int,
    textColor: Color = MaterialTheme.colorScheme.onSurface
) {
    Box(
        modifier = Modifier
            .sizeIn(minWidth = 32.dp, minHeight = 32.dp)
            .border(width = 1.dp, color = light_gray, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = number.toString(),
            color = textColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Shows the badge with a two-digit number on the default theme.
 */
@Preview(showBackground = true)
@Composable
fun NumberInCirclePreview() {
    HomeExchangeTheme {
        NumberInCircle(
            number = 10
        )
    }
}
