/*
 * One non-null name/value pair sent inside HomeLegalRegistrationRequest's data list.
 */
package app.home2

import com.google.gson.annotations.SerializedName

data class HomeLegalRegistrationRequestData(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
