/*
 * Declares a read-only list type plus a view class over a range of another such list.
 */
package app.persistent

import app.checks.IndexChecks

public interface ImmutableList<out E> : kotlin.collections.List<E>, app.persistent.ImmutableCollection<E> {
    // Read-only view of the elements of [list] from fromIndex (inclusive) to toIndex (exclusive).
    public class ImmutableSubList<E>(
        private val list: app.persistent.ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), app.persistent.ImmutableList<E> {
        /**
         * Set once in init to toIndex - fromIndex, so a view over 2 until 6 has size 4.
         */
        private var _size: Int

        /**
         * Offsets are added to this view's start, so a nested view still reads the base list
         * directly. For example, subList(1, 3) on a view starting at 2 reads base indices 3 until
         * 5.
         */
        override fun subList(fromIndex: Int, toIndex: Int): app.persistent.ImmutableList<E> {
            IndexChecks.checkRange(fromIndex, toIndex, _size)
            return ImmutableSubList<E>(list, fromIndex + this.fromIndex, toIndex + this.fromIndex)
        }

        override val size: Int
            get() = this._size

        init {
            IndexChecks.checkRange(fromIndex, toIndex, list.size)
            this._size = toIndex - fromIndex
        }

        override fun get(index: Int): E {
            IndexChecks.checkIndex(index, _size)
            return list[fromIndex + index]
        }
    }
}
