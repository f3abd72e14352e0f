/*
 * Gson wrapper whose nullable "sources" list holds Braintree accounts, and a null list becomes
 * empty in toBraintreeSources.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class BraintreeInfosNetwork(
        @SerializedName("sources")
        var braintrees: List<BraintreeNetwork>?
)
