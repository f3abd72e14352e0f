package cache

import java.io.IOException
import okio.Sink
import okio.ForwardingSink
import okio.Buffer

// Forwards writes to the delegate; after the first IOException it reports the error
// through onError and silently discards everything written afterwards.
internal class FaultHidingSink(
    delegate: Sink,
    private val onError: (IOException) -> Unit
) : ForwardingSink(delegate) {

    /**
     * Set on the first IOException from any call and never cleared, so one failure silences every
     * later call.
     */
    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Drain the source anyway so the caller's bytes still count as consumed.
            source.skip(byteCount)
        } else {
            try {
                super.write(source, byteCount)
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
