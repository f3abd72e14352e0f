/*
 * Lists the four placements an analytics event can be attributed to.
 */
package analytics

enum class AnalyticsPlacement {
    BUTTON,
    BUTTON_BLOCKER,
    BANNER,
    MODAL_BLOCKER
}
