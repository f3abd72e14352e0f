package app.functions

import kotlin.Function as FunctionType

/**
 * Same shape as a three-argument function: inputs are contravariant and result R is covariant.
 */
interface ComposableLambda<in P1, in P2, in P3, out R> : FunctionType<R> {
    /** Invokes the function with the specified arguments. */
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
