/*
 * Applies to work that requires storage not be low. isConstrained inverts the tracked flag, so a
 * false reading leaves the work blocked, reported under id 9.
 */
package work.constraints.controllers

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * ConstraintController to track [Constraints.requiresStorageNotLow()].
 */
class StorageNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun getConstraintId(): Int = 9

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresStorageNotLow()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
