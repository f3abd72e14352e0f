/*
 * Supplies empty starting instances of the persistent map, list and set types, each taken from its
 * backing implementation's empty factory.
 */
package app.persistent

import app.collections.PersistentHashSet
import app.lists.Order
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

public inline fun <K, V> emptyPersistentMap(): PersistentMap<K, V> = PersistentHashMap.Companion.empty()

public inline fun <E> emptyPersistentList(): PersistentList<E> = Order.empty()

public inline fun <E> emptyPersistentSet(): PersistentSet<E> = PersistentHashSet.Companion.empty()
