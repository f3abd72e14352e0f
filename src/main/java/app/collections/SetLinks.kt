package app.collections

import chain.EndMarker

/**
 * Helper class for implementing [PersistentHashSet]. It stores keys in a linked list.
 */
class SetLinks(val prev: Any?, val next: Any?) {
    /**
     * EndMarker.VALUE, not null, marks a missing neighbour, so null can itself be a stored
     * element.
     */
    constructor() : this(EndMarker.VALUE, EndMarker.VALUE)
    constructor(prev: Any?) : this(prev, EndMarker.VALUE)

    fun hasNext() = next !== EndMarker.VALUE
    fun hasPrev() = prev !== EndMarker.VALUE
    fun withNext(next: Any?) = SetLinks(prev, next)
    fun withPrev(prev: Any?) = SetLinks(prev, next)
}
