/*
 * Fixed stay lengths, each paired with a hyphenated string label.
 */
package app.search

enum class PeriodType(val label: String) {

    WEEK_END("week-end"),
    ONE_WEEK("one-week"),
    TWO_WEEKS("two-weeks"),
    ONE_MONTH("one-month");

}
