/*
 * Holds the user's first name and numeric id for the rating screen.
 */
package com.gardevel.android.ui.apprating

data class AppRatingState(
    val firstName: String,
    val userId : Int
)
