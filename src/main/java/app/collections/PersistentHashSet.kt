/*
 * A read-only set that remembers insertion order by storing, for each element, a SetLinks entry in
 * a persistent hash map that holds its previous and next element. `first` and `last` point at the
 * two ends, and EndMarker.VALUE stands for "no neighbour". add appends at the tail and rewrites
 * only the old tail's links. remove splices an element out by rewriting its neighbours' links.
 * Every change returns a new set and leaves the receiver as it was. Iteration starts from `first`
 * and follows the next links through the map.
 */
package app.collections

import app.persistent.PersistentSet
import chain.EndMarker
import kotlin.collections.AbstractSet
import kotlinx.collections.immutable.PersistentMap as HashPersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

/**
 * A read-only persistent set.
 */
class PersistentHashSet<E>(
    private val first: Any?,
    private val last: Any?,
    private val nodes: HashPersistentMap<E, SetLinks>
) : AbstractSet<E>(), PersistentSet<E> {
    override val size get() = nodes.size

    override fun add(element: E): PersistentSet<E> {
        // If the set already contains the element, do nothing
        if (nodes.containsKey(element)) return this

        // Add an element as the last element of the set
        return if (isEmpty()) {
            val newNodes = nodes.put(element, SetLinks())
            PersistentHashSet(element, element, newNodes)
        } else {
            // The set is non-empty here, so `last` holds a real element and its entry in nodes
            // exists.
            val last = last as E
            val lastLinks = nodes[last]!!
            var newNodes = nodes.put(last, lastLinks.withNext(element))
            newNodes = newNodes.put(element, SetLinks(last))
            PersistentHashSet(first, element, newNodes)
        }
    }

    override fun contains(element: E): Boolean = nodes.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentSetIterator(first, nodes)

    override fun remove(element: E): PersistentSet<E> {
        val links = nodes[element] ?: return this
        var newNodes = nodes.remove(element)
        // Neighbour links are read from newNodes so that both updates build on the same map. If
        // the removed element was the tail, links.next is EndMarker.VALUE, so the previous element
        // becomes the new tail.
        if (links.hasPrev()) {
            val prevLinks = newNodes[links.prev as E]!!
            newNodes = newNodes.put(links.prev, prevLinks.withNext(links.next))
        }
        if (links.hasNext()) {
            val nextLinks = newNodes[links.next as E]!!
            newNodes = newNodes.put(links.next, nextLinks.withPrev(links.prev))
        }
        // For a lone element, prev and next are both EndMarker.VALUE, so first and last revert to
        // the same markers that EMPTY uses.
        val newFirst = if (links.hasPrev()) first else links.next
        val newLast = if (links.hasNext()) last else links.prev
        return PersistentHashSet(newFirst, newLast, newNodes)
    }

    companion object {
        /**
         * A single empty instance is shared across all element types, since it holds no elements.
         */
        private val EMPTY = PersistentHashSet<Any?>(
            EndMarker.VALUE,
            EndMarker.VALUE,
            persistentHashMapOf()
        )

        @Suppress("UNCHECKED_CAST")
        fun <E : Any?> getEmpty(): PersistentSet<E> = EMPTY as PersistentSet<E>
    }
}
