/*
 * Checks an index or a range against a size before a list view reads it. A bound outside the list
 * throws IndexOutOfBoundsException, while a reversed range inside the list throws
 * IllegalArgumentException.
 */
package app.checks

/**
 * Bounds checks shared by the immutable list views.
 */
object IndexChecks {
    // Valid indexes are 0 until size.
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    // A range may be empty (fromIndex == toIndex) but must lie within 0..size.
    @JvmStatic
    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        // For size 5, fromIndex 3 and toIndex 2, the first test passes, so this test throws.
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
}
