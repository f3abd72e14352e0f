/*
 * Plain holder pairing an id, defaulting to 0, with a total count.
 */
package app.favorites.model2

data class FavoritesTotal(
    val id : Int = 0,
    val total : Int
)
