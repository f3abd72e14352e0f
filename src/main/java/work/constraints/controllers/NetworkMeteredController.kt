/*
 * Applies to work whose required network type is METERED, reporting an unmet state under id 7, the
 * id the other network controllers also use. From API 26 (O), the network must be both connected
 * and metered. On older versions only connectivity is checked, and each call logs a warning.
 */
package work.constraints.controllers

import android.os.Build
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.Logger
import androidx.work.NetworkType

/**
 * A [ConstraintController] that tracks [NetworkType.METERED] in Work [Constraints].
 */
class NetworkMeteredController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun getConstraintId(): Int = 7

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().warning(
                TAG,
                "Metered network constraint is not supported before API 26, only checking for"
                        + " connected state."
            )
            return !value.isConnected
        }
        // Example: a connected but unmetered network gives false || true, so metered work stays
        // blocked.
        return !value.isConnected || !value.isMetered
    }

    companion object {
        private val TAG: String = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
