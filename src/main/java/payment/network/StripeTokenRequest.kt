/*
 * Gson request body that sends a Stripe token under the camelCase "stripeToken" key.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class StripeTokenRequest(
        @SerializedName("stripeToken")
        val stripeToken: String
)
