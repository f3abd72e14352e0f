/*
 * Adapts a DiskLruCache to the Cache interface, storing each caller key under a hashed name with
 * two files per entry. The editor and snapshot wrappers expose metadata at file index 0 and data
 * at index 1. edit and get return null whenever the underlying cache returns null.
 */
package cache

import okio.Path
import okio.ByteString
import okio.FileSystem
import kotlinx.coroutines.CoroutineDispatcher

class DiskCache(
    val maxSize: Long,
    val fileSystem: FileSystem,
    override val directory: Path,
    dispatcher: CoroutineDispatcher
) : Cache {

    /**
     * valueCount 2 matches the two file indexes the wrappers use; appVersion is fixed at 1.
     */
    private val cache = DiskLruCache(
        fileSystem = fileSystem,
        directory = directory,
        dispatcher = dispatcher,
        maxSize = maxSize,
        appVersion = 1,
        valueCount = 2
    )

    // Entries are stored under a hash of the key rather than the raw key.
    private fun hashKey(text: String): String {
        return ByteString.d.c(text).O().x()
    }

    /**
     * Callers pass the raw key; hashing happens here and in get, so both resolve to the same
     * entry.
     */
    override fun edit(key: String): Cache.Editor? {
        return cache.edit(
            key = hashKey(key)
        )?.let { EditorWrapper(it) }
    }

    override fun get(key: String): Cache.Snapshot? {
        return cache.get(
            key = hashKey(key)
        )?.let(::SnapshotWrapper)
    }

    private class EditorWrapper(private val editor: DiskLruCache.Editor) : Cache.Editor {

        override fun data(): Path {
            return editor.file(
                index = 1
            )
        }

        override fun snapshot(): SnapshotWrapper? {
            return editor.snapshot()?.let { SnapshotWrapper(it) }
        }

        override fun metadata(): Path {
            return editor.file(
                index = 0
            )
        }

        override fun abort() {
            editor.abort()
        }
    }

    private class SnapshotWrapper(private val snapshot: DiskLruCache.Snapshot) : Cache.Snapshot {

        override fun data(): Path {
            return snapshot.file(
                index = 1
            )
        }

        override fun close() {
            snapshot.close()
        }

        /**
         * Opens an edit on the entry this snapshot reads, wrapped the same way as DiskCache.edit.
         */
        override fun edit(): EditorWrapper? {
            return snapshot.edit()?.let { EditorWrapper(it) }
        }

        override fun metadata(): Path {
            return snapshot.file(
                index = 0
            )
        }
    }
}
