package cipher

/**
 * The keystore key can no longer be used (the device's biometrics or lock screen changed), so it
 * must be created again.
 */
class KeyInvalidatedError(cause: Throwable? = null) : Exception("The keystore key is invalidated", cause)
