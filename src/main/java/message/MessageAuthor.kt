package message

import Z5.c_2
import app.home2.ImageEntry

/**
 * Each field defaults to zero or null when its key is absent.
 */
data class MessageAuthor(
    @c_2("id") val id: Int = 0,
    @c_2("locale") val locale: String? = null,
    @c_2("first_name") val firstName: String? = null,
    @c_2("images") val images: List<ImageEntry?>? = null
)
