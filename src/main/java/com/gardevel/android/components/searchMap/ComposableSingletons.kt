/*
 * Holds ready-made composable lambdas for the search map, with one nested object for each screen
 * area. Each field is an internal var with a default body, so code in the same module can invoke
 * it or replace it. Fields with a RowScope or AnimatedVisibilityScope receiver can only be invoked
 * inside that scope.
 */
package com.gardevel.android.components.searchMap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.DotsAnimating
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.search.SearchUiState
import app.home2.HomeData
import app.home2.HomeDescriptionEntry
import app.home2.TranslatedAdmins
import app.user.UserResponse

/**
 * Several lambdas declare a receiver they never read, such as AnimatedVisibilityScope or RowScope, so
 * the unused-receiver warning is silenced for the whole holder.
 */
@Suppress("UnusedReceiverParameter")
object ComposableSingletons {

    object SearchMapFragmentKt {

        /**
         * Both fragment entries have empty bodies, so invoking them draws nothing unless they are
         * reassigned.
         */
        internal var lambda_1: @Composable () -> Unit = {}

        internal var lambda_2: @Composable RowScope.() -> Unit = {}
    }

    object SearchMapScreenKt {

        /**
         * The body never reads its AnimatedVisibilityScope receiver, but the lambda still has to
         * be called from an animated visibility content slot.
         */
        internal var lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
            SearchMapLoader()
        }

        internal var lambda_2: @Composable () -> Unit = {
            ImageWithPainterResource(Modifier.size(4.dp), R.drawable.ic_info)
        }

        /**
         * Uses a default SearchUiState and a handler that ignores every action, so nothing on this
         * map reacts to input.
         */
        internal var lambda_3: @Composable () -> Unit = {
            SearchMapContent(
                SearchUiState(),
                onAction = {}
            )
        }
    }

    object SearchMapComponentsKt {

        internal var lambda_1: @Composable () -> Unit =
            { DotsAnimating(MaterialTheme.colors.primary, 5.dp) }

        /**
         * Sample home with a title long enough to go past two lines, a rating of 4.5, a price of
         * 250, a capacity of 6 and the featured flag set, with the info window shown.
         */
        internal var lambda_2: @Composable () -> Unit = {
            HomeMapCard(
                home = HomeData(
                    descriptions = listOf(
                        HomeDescriptionEntry(
                            descriptionTitle = "This is a title and a long one with maximum 2 lines otherwise it is ellipsized",
                            descriptionLocale = "fr"
                        )
                    ),
                    rating = 4.5F,
                    price = 250,
                    capacity = 6,
                    user = UserResponse(numberExchange = 4),
                    translatedAdmins = TranslatedAdmins(country = "France", admin1 = "Paris"),
                    isFeatured = true
                ),
                showInfoWindow = true
            )
        }

        internal var lambda_3: @Composable () -> Unit = {
            SearchMapLegendItem(
                icon = R.drawable.ic_marker_default,
                label = R.string.map_legend_home_available
            )
        }

        /**
         * Shows the same loader as the screen's first entry, but it needs no animation scope.
         */
        internal var lambda_4: @Composable () -> Unit = {
            SearchMapLoader()
        }
    }
}
