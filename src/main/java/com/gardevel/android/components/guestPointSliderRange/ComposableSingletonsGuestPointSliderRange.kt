/*
 * Holds reusable composable lambdas for the guest point sliders and their previews. The range
 * slider's start and end thumbs and the single slider's thumb draw the same handle image, and the
 * track adds padding and two colors. Each lambda is created once as an object property, so every
 * caller gets the same instance.
 */
package com.gardevel.android.components.guestPointSliderRange

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.theme.neutral200
import kotlin.math.roundToInt

/**
 * Opting in is needed because RangeSliderState and SliderState are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsGuestPointSliderRange {
  /**
   * Ignores the passed state, so the thumb looks the same at any position.
   */
  internal val rangeStartThumb: @Composable (RangeSliderState) -> Unit = {
    ImageWithPainterResource(resId = R.drawable.ic_gp_handle)
  }

  internal val rangeEndThumb: @Composable (RangeSliderState) -> Unit = {
    ImageWithPainterResource(resId = R.drawable.ic_gp_handle)
  }

  internal val sliderThumb: @Composable (SliderState) -> Unit = {
    ImageWithPainterResource(resId = R.drawable.ic_gp_handle)
  }

  /**
   * The track is drawn with 2dp of padding on every side. Its active part uses the theme primary
   * color and its inactive part uses neutral200.
   */
  internal val sliderTrack: @Composable (SliderState) -> Unit = { sliderState ->
    SliderDefaults.Track(
        sliderState = sliderState,
        modifier = Modifier.padding(all = 2.dp),
        colors =
            SliderDefaults.colors(
                activeTrackColor = MaterialTheme.colorScheme.primary,
                inactiveTrackColor = neutral200,
            ))
  }

  /**
   * Previews the full range from 0 to 250 with a callback that discards the result.
   */
  internal val guestPointSliderRangePreview: @Composable () -> Unit = {
    GuestPointSliderRange(
        guestPointRange = 0f..250f,
        onValueChangedFinished = {}, // do nothing
    )
  }

  /**
   * Remembered float state keeps the last slider value across recompositions; the Text shows it
   * rounded, so 120.6 displays as 121.
   */
  internal val guestPointSliderPreview: @Composable () -> Unit = {
    val selectedGP = remember { mutableFloatStateOf(120f) }

    GuestPointSlider(
        currentGP = 120f,
        maxGP = 200f,
        onSelectedValue = { slideRange -> selectedGP.floatValue = slideRange })
    Text(text = selectedGP.floatValue.roundToInt().toString())
  }
}
