package work.constraints.controllers

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * Base for one constraint. Subclasses say whether a work spec uses it, which tracker value fails
 * it, and which id to report.
 */
abstract class ConstraintController<T>(
    private val tracker: ConstraintTracker<T>) {
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean
    abstract fun getConstraintId(): Int
    abstract fun isConstrained(value: T): Boolean

    /**
     * @param workSpec The work whose constraints are checked.
     * @return `true` if the work has this constraint and it is currently not met, `false` otherwise.
     */
    fun isWorkConstrained(workSpec: WorkSpec): Boolean =
        hasConstraint(workSpec) && isConstrained(tracker.state)

    /**
     * Returns a Flow of [ConstraintsState].
     */
    fun track(): Flow<ConstraintsState> {
        return callbackFlow<ConstraintsState> {
            // Define a listener to listen for changes in constraint state.
            val listener = object : ConstraintListener<T> {
                override fun onConstraintChanged(state: T) {
                    // trySend never suspends, so the tracker's callback is never blocked. A value
                    // the channel cannot accept is dropped.
                    channel.trySend(
                        if (isConstrained(state)) ConstraintsState.ConstraintsNotMet(
                            getConstraintId()
                        ) else ConstraintsState.ConstraintsMet
                    )
                }
            }
            // Registration happens inside the flow, so each collector gets its own listener.
            tracker.addListener(listener)
            // Stop listening to the tracker once the flow is closed
            awaitClose {
                // Runs when the collector cancels or the channel closes, so the tracker does not
                // keep a dead listener.
                tracker.removeListener(listener)
            }
        }
    }
}
