/*
 * Gson request body that sends a Braintree nonce under the camelCase "braintreeNonce" key.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class BraintreeNonceRequest(
        @SerializedName("braintreeNonce")
        val braintreeNonce: String
)
