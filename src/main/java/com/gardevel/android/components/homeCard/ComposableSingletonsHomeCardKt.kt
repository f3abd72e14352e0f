/*
 * Builds one fixed sample home and renders it through HomeCard, wrapped once as a composable
 * lambda stored in a private top-level value. Every handler passed to the card is empty, so the
 * sample shows a favorited, verified home that does nothing when clicked.
 */
package com.gardevel.android.components.homeCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.gardevel.android.components.homeCreation.HomeDescription
import app.home2.HomeResponse
import app.home2.ImageEntry
import app.home2.TranslatedAdmins
import app.user.User

// Sample home rendered through HomeCard.
private val homeCardSample: @Composable () -> Unit =
    composableLambdaInstance(
        -776917196,
        false,
        @Composable {
            val list = listOf(HomeDescription(descriptionTitle = "La maison de camille", descriptionLocale = "en"))
            // Three image entries belong to the home itself; the single entry in list2 is attached
            // to the user instead.
            val list1 = listOf(
                ImageEntry(cdnLink = "https://picsum.photos/id/237/200/300"),
                ImageEntry(cdnLink = "https://picsum.photos/id/238/200/300"),
                ImageEntry(cdnLink = "https://picsum.photos/id/239/200/300")
            )
            val translatedAdmins = TranslatedAdmins(country = "USA", admin1 = "New York")
            val list2 = mutableListOf(ImageEntry(cdnLink = "https://picsum.photos/id/250/200/300"))
            HomeCard(
                home = HomeResponse(
                    descriptions = list,
                    completionRate = 4.5f,
                    capacity = 245,
                    images = list1,
                    guestpoint = 6,
                    user = User(images = list2),
                    translatedAdmins = translatedAdmins,
                    isVerified = true,
                    feature = 3
                ),
                isFavorite = true,
                onPagerClick = { },
                onHomeClick = { },
                onFavoriteUpdate = { }
            )
        }
    ) as @Composable () -> Unit

/**
 * Returns the same stored lambda on every call rather than building a new one.
 */
internal fun getHomeCardSample(): @Composable () -> Unit = homeCardSample
