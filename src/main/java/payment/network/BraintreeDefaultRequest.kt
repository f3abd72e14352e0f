/*
 * Gson request body that sends a Braintree id under the "braintree_id" key.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class BraintreeDefaultRequest(
        @SerializedName("braintree_id")
        val braintreeId: String
)
