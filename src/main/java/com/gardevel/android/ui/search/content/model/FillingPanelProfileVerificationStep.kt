/*
 * Orders the verification steps, deriving progress from each step's ordinal, which is the count of
 * steps before it.
 */
package com.gardevel.android.ui.search.content.model

enum class FillingPanelProfileVerificationStep {
    EMAIL,
    PHONE,
    ID_AND_ADDRESS;

    fun hasCompletedStep(step: Int): Boolean {
        return ordinal > step
    }

    fun completionProgress(): Int {
        // PHONE gives 1/3 of 100, truncated to 33.
        return ((ordinal.toFloat() / values().size.toFloat()) * 100).toInt()
    }

    fun completionProgressText(): String {
        return "$ordinal/${values().size}"
    }
}
