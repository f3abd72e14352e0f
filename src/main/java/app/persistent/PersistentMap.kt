/*
 * Declares a read-only map whose builder is a MutableMap that build turns back into a
 * PersistentMap.
 */
package app.persistent

public interface PersistentMap<K, out V> : kotlin.collections.Map<K, V> {
    public fun builder(): PersistentMapBuilder<K, @UnsafeVariance V>

    public interface PersistentMapBuilder<K, V> : kotlin.collections.MutableMap<K, V> {
        public fun build(): app.persistent.PersistentMap<K, V>
    }
}
