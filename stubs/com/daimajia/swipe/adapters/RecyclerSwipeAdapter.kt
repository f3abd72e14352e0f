// Stand-in for the daimajia swipe library's RecyclerView adapter (com.daimajia.swipe:library), which
// no registry here serves: an adapter whose item manager keeps one row open in Single mode.
package com.daimajia.swipe.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.util.Attributes
import java.util.Collections
import java.util.WeakHashMap

abstract class RecyclerSwipeAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    protected val mItemManger = SwipeItemRecyclerMangerImpl(this)

    abstract fun getSwipeLayoutResourceId(position: Int): Int
}

class SwipeItemRecyclerMangerImpl(private val adapter: RecyclerSwipeAdapter<*>) {
    var mode: Attributes.Mode = Attributes.Mode.Single

    private val swipeLayouts: MutableSet<SwipeLayout> = Collections.newSetFromMap(WeakHashMap())

    /** Registers the row's swipe layout, found by the adapter's id for that position. */
    fun bindView(view: View, position: Int) {
        // Unlike the library's manager, no open position is remembered, so a recycled row keeps
        // whatever surface offset its last item left.
        val swipeLayout = view.findViewById<SwipeLayout>(adapter.getSwipeLayoutResourceId(position)) ?: return
        swipeLayouts.add(swipeLayout)
        swipeLayout.onOpen = { opened ->
            if (mode == Attributes.Mode.Single) {
                swipeLayouts.filter { it !== opened }.forEach { it.close(true) }
            }
        }
    }
}
