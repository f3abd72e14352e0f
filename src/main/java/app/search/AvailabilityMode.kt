/*
 * Search availability modes, each carrying its own string label.
 */
package app.search

enum class AvailabilityMode(val label: String) {
    ANY(label = "available"),
    RECIPROCAL(label = "reciprocal"),
    GUEST_POINTS(label = "guest-wanted"),
    ;
}
