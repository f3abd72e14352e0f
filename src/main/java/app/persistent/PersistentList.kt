/*
 * Declares a read-only list whose update methods each return a PersistentList, and a builder for
 * batching changes. @UnsafeVariance lets the covariant E appear as a parameter type.
 */
package app.persistent

public interface PersistentList<out E> : kotlin.collections.List<E>, app.persistent.ImmutableList<E>, app.persistent.ImmutableCollection<E> {
    public fun filter(predicate: (E) -> Boolean): app.persistent.PersistentList<E>

    public fun add(index: Int, element: @UnsafeVariance E): app.persistent.PersistentList<E>

    public fun add(element: @UnsafeVariance E): app.persistent.PersistentList<E>

    public fun addAll(elements: kotlin.collections.Collection<@UnsafeVariance E>): app.persistent.PersistentList<E>

    public fun builder(): PersistentListBuilder<@UnsafeVariance E>

    public fun remove(element: @UnsafeVariance E): app.persistent.PersistentList<E>

    public fun removeAll(elements: kotlin.collections.Collection<@UnsafeVariance E>): app.persistent.PersistentList<E>

    public fun set(index: Int, element: @UnsafeVariance E): app.persistent.PersistentList<E>

    public fun removeAt(index: Int): app.persistent.PersistentList<E>

    /**
     * A MutableList that is edited in place and then turned back into a PersistentList by build.
     */
    public interface PersistentListBuilder<E> : kotlin.collections.MutableList<E>, kotlin.collections.MutableCollection<E> {
        public fun build(): app.persistent.PersistentList<E>
    }
}
