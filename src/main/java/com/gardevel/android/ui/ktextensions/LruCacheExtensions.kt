package com.gardevel.android.ui.ktextensions

import android.util.LruCache

/**
 * Adds the given key/value pair to the cache only if the key doesn't
 * already exist.
 *
 */
inline fun <K, V> LruCache<K, V>.add(key: K, value: V) {
    // The lock makes the check and the put one step against other callers that lock the same
    // cache.
    synchronized(this) {
        if (get(key) == null) put(key, value)
    }
}

/**
 * Removes a given key and its corresponding value from the cache.
 *
 */
inline fun <K, V> LruCache<K, V>.delete(key: K) {
    // Deleting a missing key does nothing.
    synchronized(this) {
        if (get(key) != null) remove(key)
    }
}

/**
 * Returns an List<K> containing key objects for the cache.
 *
 */
inline fun <K, V> LruCache<K, V>.indices(): List<K> {
    // The list follows the snapshot's order, from least to most recently used.
    return ArrayList<K>(this.size()).also { list ->
        snapshot().map { (key, _) -> list.add(key) }
    }
}

/**
 * Returns a List<V> containing value objects for the cache.
 *
 */
inline fun <K, V> LruCache<K, V>.toList(): List<V> {
    return ArrayList<V>(this.size()).also { list ->
        snapshot().map { (_, value) -> list.add(value) }
    }
}

/**
 * Updates an item in the cache if it exists.
 * If it does exist, we first delete the existing value, then add the new value.
 *
 */
inline fun <K, V> LruCache<K, V>.update(key: K, value: V) {
    // The lock keeps the remove and put together against other callers that lock the same cache; a
    // missing key is simply added.
    synchronized(this) {
        if (get(key) != null) {
            remove(key)
            put(key, value)
        } else {
            put(key, value)
        }
    }
}
