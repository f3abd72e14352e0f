/*
 * Applies to work that requires charging. isConstrained inverts the tracked charging flag, so a
 * false reading (not charging) leaves the constraint unmet, reported under id 5.
 */
package work.constraints.controllers

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.BatteryChargingTracker

/**
 * ConstraintController to track if a battery is charging.
 */
class BatteryChargingController(tracker: BatteryChargingTracker) :
    ConstraintController<Boolean>(tracker) {
    override fun getConstraintId(): Int = 5

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresCharging()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
