/*
 * Argument keys for passing an id and user name to rating screens.
 */
package com.gardevel.android.ui.rating.data

object RatingConstants {
    const val ARG_ID = "com.gardevel.android.id"
    const val ARG_NAME = "com.gardevel.android.rating.username"
}
