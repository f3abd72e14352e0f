/*
 * Holds a process-wide flag that markReady sets to true and nothing resets.
 */
package app.state

object AppReadiness {

    private var ready = false

    @JvmStatic
    fun markReady() {
        ready = true
    }

    private val TAG = AppReadiness::class.java.canonicalName
}
