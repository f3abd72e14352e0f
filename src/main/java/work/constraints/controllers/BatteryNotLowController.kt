/*
 * Applies to work that requires the battery not be low. isConstrained inverts the tracked flag, so
 * a false reading leaves the work blocked, reported under id 6.
 */
package work.constraints.controllers

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * A [ConstraintController] that tracks the battery not low [Constraints]
 */
class BatteryNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun getConstraintId(): Int = 6

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresBatteryNotLow()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
