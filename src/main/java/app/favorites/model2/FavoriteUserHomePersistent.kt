/*
 * Keeps the owner details stored with a favorite home; every field is optional and defaults to
 * null.
 */
package app.favorites.model2

import app.home2.ImageEntry

data class FavoriteUserHomePersistent(
    val id            : Int? = null,
    val responseRate  : Int? = null,
    val exchangeNb    : Int? = null,
    val firstName     : String? = null,
    val generalRate   : Float? = null,
    val loyalty       : Int? = null,
    val profilePictures : List<ImageEntry>? = null
)
