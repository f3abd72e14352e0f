package cache

import java.io.IOException
import O9.Y_2
import O9.k_2
import O9.c_2

// Forwards writes to the delegate; after the first IOException it reports the error
// through onError and silently discards everything written afterwards.
internal class FaultHidingSink(
    delegate: Y_2,
    private val onError: (IOException) -> Unit
) : k_2(delegate) {

    /**
     * Set on the first IOException from any call and never cleared, so one failure silences every
     * later call.
     */
    private var failed = false

    override fun E(source: c_2, byteCount: Long) {
        if (failed) {
            // Drain the source anyway so the caller's bytes still count as consumed.
            source.skip(byteCount)
        } else {
            try {
                super.E(source, byteCount)
            } catch (e: IOException) {
                failed = true
                onError(e)
            }
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
