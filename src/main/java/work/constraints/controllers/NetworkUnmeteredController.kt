/*
 * Applies to work needing UNMETERED, or TEMPORARILY_UNMETERED on API 30 (R) and above, reporting
 * an unmet state under id 7.
 */
package work.constraints.controllers

import android.os.Build
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.NetworkType

/**
 * A [ConstraintController] that tracks [NetworkType.UNMETERED]
 */
class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun getConstraintId(): Int = 7

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val networkType = workSpec.constraints.requiredNetworkType
        return (networkType == NetworkType.UNMETERED
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType
                == NetworkType.TEMPORARILY_UNMETERED)
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // The work is blocked while disconnected or on any metered network, whichever of the two
        // network types matched.
        return (!value.isConnected || value.isMetered)
    }
}
