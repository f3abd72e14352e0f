/*
 * Marks collections meant to be read only, adding no members.
 */
package app.persistent

interface ImmutableCollection<out E> : kotlin.collections.Collection<E>
