/*
 * Ordered home-creation steps whose declaration order drives navigation and progress, so
 * reordering the entries changes the flow.
 */
package com.gardevel.android.ui.homecreation

enum class NewHomeStep(val isSkippable: Boolean) {
    HOME_TYPE(isSkippable = false),
    HOME_LOCATION(isSkippable = false),
    HOME_SPACE(isSkippable = false),
    HOME_AMENITIES(isSkippable = false),
    HOME_DESCRIPTION(isSkippable = true),
    HOME_PICTURES(isSkippable = true),
    HOME_AVAILABILITIES(isSkippable = true),
    HOME_SUMMARY(isSkippable = false),
    ;

    fun previousStep(): NewHomeStep? = if (ordinal > values().first().ordinal) values()[ordinal - 1] else null
    fun nextStep(): NewHomeStep? = if (ordinal < values().last().ordinal) values()[ordinal + 1] else null
    /**
     * Fraction of steps reached: with eight steps, HOME_TYPE gives 1/8 = 0.125 and HOME_SUMMARY
     * gives 1.0.
     */
    fun currentProgress(): Double = (ordinal + 1).toDouble() / values().size
    /**
     * False for both HOME_TYPE and HOME_SUMMARY.
     */
    fun canGoBack(): Boolean = ordinal > values().first().ordinal && ordinal < values().last().ordinal
}
