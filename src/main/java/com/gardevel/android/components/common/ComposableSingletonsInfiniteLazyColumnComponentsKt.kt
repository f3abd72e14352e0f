/*
 * Holds two composable lambdas as vals for reuse: a bold black label read from string resources
 * and a black-tinted search icon. Nothing in this object calls them itself.
 */
package com.gardevel.android.components.common

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.gardevel.android.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public object ComposableSingletonsInfiniteLazyColumnComponentsKt {
    /**
     * The text comes from the back_to_main_search resource, so it follows the device locale, while
     * the color is fixed to black rather than taken from the theme.
     */
    internal val backToMainSearchLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.back_to_main_search),
            color = Color.Black,
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
        )
    }

    /**
     * ColorFilter.tint with one argument uses its default blend mode to recolor the vector black.
     */
    internal val searchIcon: @Composable () -> Unit = {
        ImageWithVector(
            imageVector = Icons.Default.Search,
            colorFilter =
                ColorFilter.tint(
                    Color.Black,
                ),
        )
    }
}
