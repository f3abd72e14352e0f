package app.coroutines

/**
 * Marker values. COROUTINE_SUSPENDED signals that a suspend call has not finished yet.
 */
internal enum class CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
