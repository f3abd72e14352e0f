/*
 * Bundles a nullable user and home list with a language string for analytics.
 */
package analytics

import app.home2.Home
import app.user.User

data class AnalyticsData(
    val user: User?,
    val homes: List<Home>?,
    val language: String
)
