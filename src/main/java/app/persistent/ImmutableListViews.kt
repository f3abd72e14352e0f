/*
 * Wraps a range of an ImmutableList as a view without copying.
 */
package app.persistent

public fun <E> subList(
    lst: app.persistent.ImmutableList<E>,
    fromIndex: Int,
    toIndex: Int,
): app.persistent.ImmutableList<E> {
    return ImmutableList.ImmutableSubList(lst, fromIndex, toIndex)
}
