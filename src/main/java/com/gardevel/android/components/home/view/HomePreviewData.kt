/*
 * Fixed sample values for the home view previews: a title, a location, descriptions by language
 * and a user.
 */
package com.gardevel.android.components.home.view

import com.gardevel.android.R
import com.gardevel.android.components.home.common.models.HomeDescriptionUi
import com.gardevel.android.components.home.common.models.HomeUserInfoUi

// Sample values shown by the @Preview composables of the home view.

internal const val HOME_TITLE = "Bright apartment near the old town"

internal const val HOME_LOCATION = "Lyon, France"

/**
 * Keyed by language code. "en" has three descriptions and "fr" only one, so previews can show
 * languages with different description counts.
 */
internal val HOME_DESCRIPTION_MAP: Map<String, List<HomeDescriptionUi>> = mapOf(
    "en" to listOf(
        HomeDescriptionUi(R.string.home_description1_title, "What I love about this home is..."),
        HomeDescriptionUi(R.string.home_description2_title, "What I love the neighborhood is..."),
        HomeDescriptionUi(R.string.home_description3_title, "Other information are..."),
    ),
    "fr" to listOf(
        HomeDescriptionUi(R.string.home_description1_title, "Ce que j'aime dans ce logement..."),
    ),
)

/**
 * A sample host with ratings, exchanges and response rate filled in and the ambassador flag set,
 * so the user block can be previewed with every field present.
 */
internal val HOME_USER = HomeUserInfoUi(
    id = 1,
    firstname = "Nat",
    loyalty = 2,
    ratings = 4.8f,
    exchanges = 12,
    responseRate = 95,
    isAmbassador = true,
)
