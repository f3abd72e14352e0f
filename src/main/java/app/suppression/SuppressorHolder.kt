package app.suppression

import app.suppression.platform.ReflectionSuppressor

/**
 * A generic object that will hold the suppression engine during app lifecycle
 */
object SuppressorHolder {
    /**
     * The suppressor that will add suppressions to exceptions
     */
    @JvmField
    val suppressor: ThrowableSuppressor = ReflectionSuppressor()
}
