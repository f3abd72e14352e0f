/*
 * Calls func to load more items when a downward scroll brings a LinearLayoutManager list within
 * VISIBLE_THRESHOLD items of its end. While the loading flag is true nothing fires. The flag
 * starts true, so the caller must call isLoading(false) before the first load. Checks run at most
 * once per LOAD_MORE_DELAY milliseconds.
 */
package com.gardevel.android.ui.global.adapters

import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollDownListener(
        private val func: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var loading = true
    /**
     * Set at construction, so scrolls in the first 100 ms after creation are ignored.
     */
    private var lastCallDate = SystemClock.elapsedRealtime()

    private fun loadMore(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisableItem = layoutManager.findFirstVisibleItemPosition()

            // Example: 20 items, 5 attached children, first visible 13 gives 15 <= 15, so func
            // runs.
            if (!loading && (totalItemCount - visibleItemCount) <= firstVisableItem + VISIBLE_THRESHOLD)
                func()
        }
    }

    fun isLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) { //check for scroll down
            val currentCallDate = SystemClock.elapsedRealtime()
            // Throttles the check because onScrolled fires many times per gesture; lastCallDate
            // resets only when a check passes.
            if (currentCallDate - lastCallDate > LOAD_MORE_DELAY) {
                lastCallDate = SystemClock.elapsedRealtime()
                loadMore(recyclerView)
            }
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 2
        private const val LOAD_MORE_DELAY = 100L
    }
}
