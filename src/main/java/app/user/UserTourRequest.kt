package app.user

import com.google.gson.annotations.SerializedName

/**
 * Describes the body of a request for user tour endpoints
 *
 * @param tour Keystring describing the tour
 */
data class UserTourRequest(@SerializedName("tour") val tour: String) {
}
