package app.user

import Z5.c_2

/**
 * Describes the body of a request for user tour endpoints
 *
 * @param tour Keystring describing the tour
 */
data class UserTourRequest(@c_2("tour") val tour: String) {
}
