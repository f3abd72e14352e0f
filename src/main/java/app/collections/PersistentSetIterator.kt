/*
 * Walks a persistent set in insertion order, starting from a given element and following each
 * element's next link in the map. hasNext compares a counter with the map size, so the walk stops
 * after exactly size elements.
 */
package app.collections

import java.util.ConcurrentModificationException

/**
 * An iterator over a persistent set. It iterates over elements in an insertion order.
 */
open class PersistentSetIterator<E>(
    private var next: Any?,
    private val nodes: Map<E, SetLinks>
) : Iterator<E> {
    private var index: Int = 0

    private fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    override fun hasNext(): Boolean = index < nodes.size

    override fun next(): E {
        checkHasNext()
        val result = next
        index++
        val links = nodes[result as E]
            ?: throw ConcurrentModificationException(
                "Hash code of an element ($result) has changed after it was added to the persistent set."
            )
        next = links.next
        return result
    }
}
