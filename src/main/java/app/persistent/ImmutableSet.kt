/*
 * Defines a read-only set type by combining Set with ImmutableCollection.
 */
package app.persistent

interface ImmutableSet<out E> : kotlin.collections.Set<E>, app.persistent.ImmutableCollection<E> {
}
