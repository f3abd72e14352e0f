/*
 * Provides two guest-point pickers built on Material 3 sliders: a continuous single slider from
 * zero to a caller-given maximum, and a range slider over a fixed 0..250 scale with value labels
 * above it. Each keeps its thumb position in remembered Compose state, seeded once from its
 * parameter, and hands values back through a callback. The single slider reports on every move,
 * while the range slider reports only when a gesture ends. Previews render each with a zero-based
 * start.
 */
package com.gardevel.android.components.guestPointSliderRange

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray
import com.gardevel.android.ui.theme.neutral200

/**
 * Fixed bounds of the range slider. The range preview also passes it as the starting selection, so
 * both thumbs begin at the ends.
 */
private val guestPointRangeBar = 0f..250f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestPointSlider(
    currentGP: Float,
    maxGP: Float,
    onSelectedValue: (Float) -> Unit,
) {
    // Seeded from currentGP only on first composition. Because remember has no key, later changes
    // to currentGP do not move the thumb.
    var sliderPosition by remember { mutableFloatStateOf(currentGP) }

    Column {
        // steps = 0 makes the slider continuous, so any float in 0..maxGP can be reported. Each
        // change updates local state and the callback in the same lambda, so the caller receives
        // every intermediate value during a drag.
        Slider(
            value = sliderPosition,
            onValueChange = {
                sliderPosition = it
                onSelectedValue(it)
            },
            valueRange = 0f..maxGP,
            steps = 0,
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = MaterialTheme.colorScheme.secondary,
                inactiveTrackColor = neutral200
            ),
            thumb = {
                SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
            },
            track = { sliderState ->
                SliderDefaults.Track(sliderState = sliderState)
            }
        )
    }
}

@Composable
@Preview
private fun GuestPointSliderPreview() {
    HomeExchangeTheme(
        dynamicColor = false
    ) {
        // Renders the thumb at the left end of a 0..250 track.
        GuestPointSlider(currentGP = 0f, maxGP = 250f, onSelectedValue = {})
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestPointSliderRange(
    guestPointRange: ClosedFloatingPointRange<Float>,
    onValueChangedFinished: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    // Holds the in-progress selection while dragging. Like the single slider, it is seeded once
    // and ignores later changes to guestPointRange.
    var sliderPosition by remember { mutableStateOf(guestPointRange) }

    // This title sits outside the Column below, so it is placed by whatever layout calls this
    // function.
    Text(
        text = stringResource(R.string.guest_points),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(vertical = 16.dp),
        color = MaterialTheme.colorScheme.primary
    )

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // toInt truncates rather than rounds. With the 5-point snapping, a start of 125.0
            // shows as "125 GP".
            Text(
                text = sliderPosition.start.toInt().toString() + " GP",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primary
            )
            // The end label always carries a plus sign, so 250.0 reads "250+ GP".
            Text(
                text = sliderPosition.endInclusive.toInt().toString() + "+ GP",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primary
            )
        }

        // onValueChange only updates local state, and the caller is notified once per gesture.
        // onValueChangeFinished reads the state that the last onValueChange has already set.
        RangeSlider(
            value = sliderPosition,
            onValueChange = { range -> sliderPosition = range },
            valueRange = guestPointRangeBar,
            onValueChangeFinished = {
                onValueChangedFinished(sliderPosition)
            },
            colors = SliderDefaults.colors(
                thumbColor = light_gray,
                activeTrackColor = MaterialTheme.colorScheme.secondary,
                inactiveTrackColor = light_gray
            ),
            startThumb = {
                SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
            },
            endThumb = {
                SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
            },
            // 49 steps split the 0..250 range into increments of 5
            steps = 49
        )
    }
}

@Composable
@Preview
private fun GuestPointSliderRangePreview() {
    HomeExchangeTheme(
        dynamicColor = false
    ) {
        GuestPointSliderRange(guestPointRange = guestPointRangeBar, onValueChangedFinished = {})
    }
}
