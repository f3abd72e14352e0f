package app.functions

import kotlin.Function as FunctionType

/**
 * Inputs are contravariant and R is covariant, so wider-argument, narrower-result implementations
 * fit.
 */
interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : FunctionType<R> {
    /** Invokes the function with the specified arguments. */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R
}
