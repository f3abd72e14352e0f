/*
 * Bundles a list of exchanges with its count, refresh flag and current-user details.
 */
package exchange

data class Exchanges(
    val exchanges: List<Exchange>,
    val count: Int,
    val isRefreshing: Boolean = false,
    val currentUserId: Int?,
    val isCurrentUserCollectionOrEligible: Boolean = false
)
