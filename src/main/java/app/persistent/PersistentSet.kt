package app.persistent

/**
 * A generic immutable and persistent set interface.
 *
 * Each update operation on the set returns a new instance of the set with the changes applied.
 *
 * @param E the type of elements of the set.
 */
public interface PersistentSet<out E> : app.persistent.ImmutableSet<E>, app.persistent.ImmutableCollection<E> {
    public fun add(element: @UnsafeVariance E): app.persistent.PersistentSet<E>

    public fun remove(element: @UnsafeVariance E): app.persistent.PersistentSet<E>
}
