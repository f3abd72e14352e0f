package app.functions

import kotlin.Function as FunctionType

/**
 * Inputs are contravariant and R is covariant, so wider-argument, narrower-result implementations
 * fit.
 */
interface Function4<in P1, in P2, in P3, in P4, out R> : FunctionType<R> {
    /** Invokes the function with the specified arguments. */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
