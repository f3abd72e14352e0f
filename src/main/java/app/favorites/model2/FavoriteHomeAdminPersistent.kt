/*
 * Holds a home's country and three admin-level names, each optional.
 */
package app.favorites.model2

data class FavoriteHomeAdminPersistent(
    val country : String?=null,
    val admin1  : String?=null,
    val admin2  : String?=null,
    val admin3  : String?=null,
)
