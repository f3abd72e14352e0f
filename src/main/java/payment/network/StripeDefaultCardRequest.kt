/*
 * Gson request body that sends a Stripe card id under the "card_id" key.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class StripeDefaultCardRequest(
        @SerializedName("card_id")
        val cardId: String
)
