/*
 * Card building blocks on Material 3. BasicCard and SingleSelectionCard wrap Card and
 * OutlinedCard. MultipleSelectionCard and CardInfo are built on those two, while CustomOutlineCard
 * draws its own border around a Column. None of them holds state: selection comes in through
 * parameters and goes out through callbacks.
 */
package com.gardevel.android.components.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gardevel.android.ui.theme.light_gray

/**
 * A plain card: the given container colour, shape and optional border around [content].
 */
@Composable
fun BasicCard(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // Only the container colour is set, so the other card colours keep the Material defaults; with
    // no onClick, the card is not clickable.
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = border,
    ) {
        content()
    }
}

/**
 * An outlined card for one choice among several: the border takes the primary colour while
 * [isSelected]; clicks are ignored while not [isEnabled].
 */
@Composable
fun SingleSelectionCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    isSelected: Boolean,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Selection changes only the border, to 2 dp primary when selected and 1 dp light gray
    // otherwise; the container stays the surface colour in both states.
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = CardDefaults.outlinedCardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(
            width = if (isSelected) 2.dp else 1.dp,
            color = if (isSelected) MaterialTheme.colorScheme.primary else light_gray
        ),
    ) {
        content()
    }
}

/**
 * An outlined card of a multiple choice: it shows as selected while [selectedList] holds [data] and
 * hands [data] to [onCheckedChange] on each click; the caller updates the list.
 */
@Composable
fun <T> MultipleSelectionCard(
    modifier: Modifier = Modifier,
    data: T,
    selectedList: List<T>,
    onCheckedChange: (T) -> Unit,
    content: @Composable () -> Unit,
) {
    // isEnabled and shape keep their defaults, so these cards are always enabled with 8 dp
    // corners. Membership is tested with contains, that is with equals, so two equal data values
    // both show as selected.
    SingleSelectionCard(
        modifier = modifier,
        isSelected = selectedList.contains(data),
        onClick = { onCheckedChange(data) },
        content = content,
    )
}

/**
 * A card drawn with a [borderWidth] outline of [borderColor]; [header] sits on a band of the border
 * colour above [content].
 */
@Composable
fun CustomOutlineCard(
    modifier: Modifier = Modifier,
    borderColor: Color = light_gray,
    borderWidth: Dp = 1.dp,
    header: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // One shape serves both the clip and the border, so content and header are cut to the same
    // rounded corners the border traces.
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .clip(shape)
            .border(BorderStroke(borderWidth, borderColor), shape)
    ) {
        // The band is always there with the border colour; with the default empty header it has no
        // height.
        Column(modifier = Modifier.fillMaxWidth().background(borderColor)) {
            header()
        }
        content()
    }
}

/**
 * An information card: an icon and a bold [title] on one row, then [content] and [action] below.
 */
@Composable
fun CardInfo(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    content: @Composable () -> Unit,
    action: @Composable () -> Unit = {},
) {
    // The 16 dp padding inside the card wraps the title row as well as the content and action
    // below it.
    BasicCard(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.secondaryContainer,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageWithPainterResource(
                    modifier = Modifier.size(24.dp),
                    resId = icon,
                )
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                )
            }
            // content and action are stacked directly, with no spacing between them or below the
            // title row.
            content()
            action()
        }
    }
}
