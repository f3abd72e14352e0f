/*
 * Holds the list of saved alerts shown in a RecyclerView and lets each row be swiped away in
 * either direction. A swipe reaches onItemDismiss, which hands the model and its index to the
 * DismissListener and then drops it from the list. addItemAtPosition puts an item back at a given
 * index. While a row is being swiped, drawing is handed to a SimpleItemTouchHelperAdapter built
 * once at construction.
 */
package com.gardevel.android.ui.preferreddestinations.ui

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.databinding.ItemPreferredDestinationBinding
import com.gardevel.android.ui.helpers.itemswipe.ItemTouchHelperAdapter
import com.gardevel.android.ui.helpers.itemswipe.SimpleItemTouchHelperAdapter
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor

typealias DismissListener = (AlertsModel, Int) -> Unit

class PreferredDestinationsAdapter(
    context: Context,
    private val dismissListener: DismissListener
) : RecyclerView.Adapter<PreferredDestinationViewHolder>(),
    ItemTouchHelperAdapter {

    private val destinations = mutableListOf<AlertsModel>()
    /**
     * The context is used only by this initializer, and no field holds on to it.
     */
    private val simpleItemTouchHelperAdapter: SimpleItemTouchHelperAdapter = initSimpleItemTouchHelper(context)

    /**
     * Both swipe sides get the same delete label and the same icon tinted with the theme's
     * accentText colour; if the drawable lookup gives null, no tint is applied and null is passed
     * as the icon.
     */
    private fun initSimpleItemTouchHelper(context: Context): SimpleItemTouchHelperAdapter {
        return SimpleItemTouchHelperAdapter.Builder()
            .setLeftContent(context.getString(AppResources.string.preferred_destination_delete))
            .setRightContent(context.getString(AppResources.string.preferred_destination_delete))
            .setLeftIconDrawable(
                drawable(
                    context,
                    AppResources.drawable.ic_delete_sweep
                )?.also { it.colorFilter(themeColor(context, AppResources.attr.accentText)) }
            )
            .setRightIconDrawable(
                drawable(
                    context,
                    AppResources.drawable.ic_delete_sweep
                )?.also { it.colorFilter(themeColor(context, AppResources.attr.accentText)) }
            )
            .build(context)
    }

    /**
     * The whole list is replaced and fully redrawn, with no per-item change animation.
     */
    fun updateDestinations(newDestinations: List<AlertsModel>) {
        with(destinations) {
            clear()
            addAll(newDestinations)
        }
        notifyDataSetChanged()
    }

    /**
     * position must be between 0 and the current size. In a list of 4, position 2 puts the item
     * third and shifts the later ones down.
     */
    fun addItemAtPosition(destination: AlertsModel, position: Int) {
        destinations.add(position, destination)
        notifyItemInserted(position)
    }

    override fun getItemCount(): Int = destinations.size

    override fun onBindViewHolder(holder: PreferredDestinationViewHolder, position: Int) {
        holder.bind(destinations[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferredDestinationViewHolder {
        val binding = ItemPreferredDestinationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreferredDestinationViewHolder(binding)
    }

    override fun isDismissable(): Boolean = true

    /**
     * Returning false means drag moves are not carried out.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean = false

    /**
     * The listener is called before removeAt so that it gets the swiped item and its original
     * index; after removal that index would refer to the next item.
     */
    override fun onItemDismiss(position: Int) {
        dismissListener.invoke(destinations[position], position)
        destinations.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Combining START and END with a bitwise or allows swiping toward either edge.
     */
    override fun swipeDirections(): Int = ItemTouchHelper.START or ItemTouchHelper.END

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float
    ) {
        // Only the horizontal offset is passed on; recyclerView and dY are not used.
        simpleItemTouchHelperAdapter.onChildDraw(c, viewHolder, dX)
    }
}
