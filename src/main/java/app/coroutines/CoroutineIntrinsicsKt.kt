/*
 * Builds a continuation that, once resumed, runs a suspend function with a receiver and sends its
 * result to completion. The suppressed warnings let it extend internal standard-library
 * continuation classes. Compiled lambdas create their own continuation; any other suspend function
 * gets a two-step state machine. The result is not dispatched, and intercepted() supplies the
 * dispatched form when the context has one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

internal fun <R, T> (suspend (R) -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // Debug probes may replace completion here, so the probed value is what gets resumed at the
    // end.
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else {
        // Plain suspend function: wrap it in a continuation that invokes it once
        val context = probeCompletion.context
        // An empty context has no interceptor, so the restricted variant is used; any other
        // context is carried by ContinuationImpl.
        if (context === EmptyCoroutineContext)
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                // 0 means not started, 1 means the function was called, and 2 means finished, so a
                // third resume fails.
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        // The first resume calls the function with this object as its
                        // continuation; if it suspends, its later resume lands in state 1.
                        0 -> {
                            label = 1
                            // An exception in the first resume is rethrown here, so the function
                            // never runs.
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            // The function's eventual result, or its exception, goes back as this
                            // step's outcome to completion.
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        else
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        // Same steps as the restricted variant, with the context kept for
                        // interception.
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
    }
}

// Returns the intercepted continuation when this is a ContinuationImpl, else this.
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
