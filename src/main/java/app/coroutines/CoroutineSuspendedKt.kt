package app.coroutines

/**
 * A suspend call returns this to signal that it suspended and will resume later.
 */
internal val coroutineSuspended: Any
    get() = CoroutineSingletons.COROUTINE_SUSPENDED
