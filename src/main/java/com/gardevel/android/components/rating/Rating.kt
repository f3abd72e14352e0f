/*
 * Draws star ratings with Compose: Rating shows a fixed row of stars tinted up to the rounded
 * rating, RatingCondensed shows one star beside the condensed number, and StarRatingBar is a
 * tappable row that reports the chosen star through a callback. StarRatingBar holds no state of
 * its own, so the caller must keep the rating and pass each new value back in, as
 * StarRatingPreview does with remembered state.
 */
package com.gardevel.android.components.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.extensions.toCondensedNumber
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.gray
import com.gardevel.android.ui.theme.ratings
import kotlin.math.roundToInt

@Composable
fun Rating(rating: Float, ratingColorFilter: Color = ratings, maxRatings: Int = 5) {
    // roundToInt rounds halves upward, so 4.578 becomes 5 and tints all five stars, while 4.4
    // becomes 4 and tints four.
    val roundedRating = rating.roundToInt()

    Row(verticalAlignment = Alignment.CenterVertically) {
        // Indices start at zero, so star i is tinted only while i is below the rounded rating; a
        // rating above maxRatings tints every star and zero or less tints none.
        for (i in 0 until maxRatings) {
            ImageWithVector(
                modifier = Modifier.size(18.dp),
                imageVector = Icons.Filled.Star,
                colorFilter = ColorFilter.tint(if (i <= roundedRating - 1) ratingColorFilter else gray)
            )
        }
    }
}

@Composable
fun RatingCondensed(
    modifier: Modifier = Modifier,
    rating: Float,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    iconSize: Dp = 16.dp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageWithVector(
            modifier = Modifier.size(iconSize),
            imageVector = Icons.Filled.Star,
            colorFilter = ColorFilter.tint(ratings)
        )
        Text(
            text = "${rating.toCondensedNumber()}",
            color = ratings,
            style = textStyle
        )
    }
}

@Preview
@Composable
fun RatingCondensedPreview() {
    HomeExchangeTheme {
        RatingCondensed(rating = 4.578f)
    }
}

@Preview
@Composable
fun RatingPreview() {
    HomeExchangeTheme {
        Rating(rating = 4.578f)
    }
}

@Composable
fun StarRatingBar(maxStars: Int = 5, rating: Float, onRatingChanged: (Float) -> Unit) {
    val density = LocalDensity.current.density
    // Star size and spacing scale with the screen density
    val starSize = (12f * density).dp
    val starSpacing = (0.5f * density).dp
    Row(
        modifier = Modifier.selectableGroup(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 1..maxStars) {
            // The Int index is compared with the Float rating, so a rating of 3.5 selects stars 1
            // to 3 and leaves the fourth gray.
            val isSelected = i <= rating
            val imageVector = if (isSelected) Icons.Filled.Star else Icons.Default.Star

            val colorFilter = if (isSelected) ratings else gray

            // Each click reports the star's one-based position as a Float, so the bar only ever
            // produces whole values from 1 to maxStars, and tapping an already selected star
            // reports the same value again.
            ImageWithVector(
                modifier = Modifier
                    .selectable(
                        selected = isSelected,
                        onClick = {
                            onRatingChanged(i.toFloat())
                        }
                    )
                    .width(starSize)
                    .height(starSize),
                imageVector = imageVector,
                colorFilter = ColorFilter.tint(colorFilter)
            )

            // Spacers go only between stars, so the row is maxStars times starSize plus one
            // spacing fewer than the star count.
            if (i < maxStars) {
                Spacer(modifier = Modifier.width(starSpacing))
            }
        }
    }
}

@Preview
@Composable
fun StarRatingPreview() {
    // The callback writes back into this state; without that the bar would never redraw with the
    // new rating.
    var rating by remember { mutableFloatStateOf(0f) }

    StarRatingBar(maxStars = 5, rating = rating) { newRating ->
        rating = newRating
    }
}
