/*
 * One shared sentinel, exposed to Java as the static field VALUE.
 */
package chain

/**
 * Stands for a missing neighbour in the links of a persistent set; it is compared by identity, so
 * null can itself be a stored element.
 */
object EndMarker {
    @JvmField
    val VALUE: Any = Any()
}
