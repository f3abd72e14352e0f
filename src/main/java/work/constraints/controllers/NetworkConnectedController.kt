package work.constraints.controllers

import android.os.Build
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.NetworkType

/**
 * A [ConstraintController] that tracks network changes for [NetworkType.CONNECTED] in
 * order to track [Constraints]
 */
class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    /**
     * Every network controller here reports the same id, 7.
     */
    override fun getConstraintId(): Int = 7

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // From API 26, a connected network that is not validated still blocks the work.
        if (Build.VERSION.SDK_INT >= 26) {
            return !value.isConnected || !value.isValidated
        } else {
            // Below API 26 only the connected state is checked.
            return !value.isConnected
        }
    }
}
