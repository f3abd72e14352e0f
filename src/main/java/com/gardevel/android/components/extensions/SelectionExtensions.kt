/*
 * Generic helpers for toggling items in a capped selection and for reordering a mutable list in
 * place.
 */
package com.gardevel.android.components.extensions

/**
 * Toggles [item] in [selection]: removes it when present, else adds it. With [maxSize], adding to
 * a full selection drops the oldest item first.
 */
fun <T> updateSelection(selection: List<T>, item: T, maxSize: Int? = null): List<T> {
    if (selection.contains(item)) return selection - item
    // Keeps the newest maxSize - 1 items. For example, [a, b, c] with a max of 3 drops 1 item when
    // d is added, giving [b, c, d].
    val kept = if (maxSize != null && selection.size >= maxSize) selection.drop(selection.size - maxSize + 1) else selection
    return kept + item
}

/**
 * Moves the item at [from] to [to]; the items between shift by one.
 */
fun <T> MutableList<T>.move(from: Int, to: Int) {
    if (from == to) return
    // removeAt runs first, so to indexes the shortened list: move(0, 2) on [a, b, c, d] gives [b,
    // c, a, d].
    add(to, removeAt(from))
}
