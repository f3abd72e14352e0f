/*
 * Eligibility outcome with three levels, declared from NOT_ELIGIBLE through NEUTRAL to ELIGIBLE.
 */
package app.home2

enum class Eligibility {
    NOT_ELIGIBLE,
    NEUTRAL,
    ELIGIBLE
}
