/*
 * One Braintree account in the "sources" list, with "is_default" mapped to isDefault;
 * toBraintreeSources copies each field into AccountMethodEntity.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class BraintreeNetwork(
        @SerializedName("id")
        var id: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("email")
        var email: String,
        @SerializedName("is_default")
        var isDefault: Boolean
)
