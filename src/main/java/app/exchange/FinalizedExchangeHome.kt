package app.exchange

import Z5.c_2

/**
 * Every field is optional and defaults to null.
 */
data class FinalizedExchangeHome(
    @c_2("id") val id: Int? = null,
    @c_2("image_url") val imageUrl: String? = null,
    @c_2("is_he_collection") val isCollection: Boolean? = null,
    @c_2("address") val address: String? = null
)
