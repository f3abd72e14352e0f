/*
 * Applies to work whose required network type is NOT_ROAMING, reporting an unmet state under id 7.
 * From API 24 (N), the network must be connected and not roaming. Below that, only connectivity is
 * checked, and each call logs a warning.
 */
package work.constraints.controllers

import android.os.Build
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.Logger
import androidx.work.NetworkType

/**
 * A [ConstraintController] that tracks [NetworkType.NOT_ROAMING] in order
 * to track [Constraints].
 */
class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun getConstraintId(): Int = 7

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    override fun isConstrained(value: NetworkState): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get().warning(
                TAG,
                "Not-roaming network constraint is not supported before API 24, only checking "
                        + "for connected state."
            )
            return !value.isConnected
        }
        // Example: a connected network that is roaming has isNotRoaming false, so the work stays
        // blocked.
        return !value.isConnected || !value.isNotRoaming
    }

    companion object {
        private val TAG: String = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
