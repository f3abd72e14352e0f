/*
 * Gson maps the JSON values "7" and "8" onto these two categories.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

enum class ProductCategory {
    @SerializedName("7")
    CLASSIC,
    @SerializedName("8")
    COLLECTION
}
