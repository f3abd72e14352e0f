/*
 * Feeds a RecyclerView with the exchanges for one timeline position, plus extra rows: an SOS row
 * after the exchanges on a non-empty ongoing timeline, and a loader row while loading. loadItems
 * replaces the list and the observable property diffs it by id, and toggleLoader adds or removes
 * the loader row. getItemCount, getItemViewType and loadingPosition must agree on where the extra
 * rows sit.
 */
package com.gardevel.android.ui.exchangestimeline.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemExchangeBinding
import com.gardevel.android.databinding.ItemExchangeSosBinding
import com.gardevel.android.ui.exchangestimeline.widgets.listener.ExchangeClickListener
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.ktextensions.widgets.inflate
import exchange.Exchange
import exchange.ExchangeTimelinePosition
import exchange.ExchangeStatus.ONGOING
import exchange.ExchangeStatus.UPCOMING
import kotlin.properties.Delegates

class ExchangeTimelineAdapter(
    private val exchangeTimelinePosition: ExchangeTimelinePosition,
    private val clickListener: ExchangeClickListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns these ints and onCreateViewHolder switches on them, so each value
     * must stay distinct.
     */
    private enum class ExchangeTimelineViewType(val value: Int) {
        EXCHANGE(0),
        SOS(1),
        LOADING(2);
    }

    /**
     * Each assignment runs autoNotify on the old and new lists, treating rows with equal ids as
     * the same exchange.
     */
    private var items: List<Exchange> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new, offsetPosition = this::viewOffsetPosition, compare = { oldItem, newItem ->
            oldItem.id == newItem.id
        })
    }
    private var isLoading: Boolean = false

    override fun getItemCount(): Int {
        // Example for ONGOING with 3 items while loading: 3 + 1 + 1 = 5 rows, with exchanges at 0
        // to 2, SOS at 3 and the loader at 4. An empty ONGOING list has no SOS row.
        return items.size + (if(isLoading) 1 else 0) + when(exchangeTimelinePosition) {
            ONGOING -> if(items.isEmpty()) 0 else 1
            else -> 0
        }
    }

    /**
     * For ONGOING, the SOS row sits at items.size and the loader one past it (at 0 when there
     * are no items). For the other positions, the loader takes items.size.
     */
    override fun getItemViewType(position: Int): Int {
        return when(exchangeTimelinePosition) {
            ONGOING -> when(position) {
                // The loader check must come first, because with no items both loadingPosition()
                // and items.size are 0, and row 0 must then be the loader rather than SOS.
                loadingPosition() -> ExchangeTimelineViewType.LOADING.value
                items.size -> ExchangeTimelineViewType.SOS.value
                else -> ExchangeTimelineViewType.EXCHANGE.value
            }
            else -> when(position) {
                // This row exists only while isLoading, since getItemCount adds it only then.
                items.size -> ExchangeTimelineViewType.LOADING.value
                else -> ExchangeTimelineViewType.EXCHANGE.value
            }
        }
    }

    fun loadItems(list: List<Exchange>) {
        // kick off change detection
        this.items = list.toList()
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Exchange rows occupy positions 0 until items.size, so items[position] stays in range.
        // The loader holder matches neither branch and has nothing to bind.
        when(holder) {
            is ExchangeTimelineViewHolder -> holder.bind(items[position])
            is ExchangeSosViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
         return when(viewType) {
            ExchangeTimelineViewType.EXCHANGE.value -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemExchangeBinding.inflate(inflater, parent, false)
                ExchangeTimelineViewHolder(
                    binding,
                    exchangeTimelinePosition,
                    clickListener
                )
            }
            ExchangeTimelineViewType.SOS.value -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemExchangeSosBinding.inflate(inflater, parent, false)
                ExchangeSosViewHolder(binding, clickListener)
            }
            ExchangeTimelineViewType.LOADING.value -> object : androidx.recyclerview.widget.RecyclerView.ViewHolder(
                parent.inflate(R.layout.item_loader)
            ) {}
            else -> throw Exception("Type $viewType is not supported")
        }
    }

    /**
     * The flag is set before notifying so that getItemCount already reflects the change. Both
     * branches report the row at loadingPosition(), which is computed from the current items.
     */
    fun toggleLoader(toggle: Boolean) {
        if(toggle) {
            isLoading = true
            notifyItemInserted(loadingPosition())
        }
        else {
            isLoading = false
            notifyItemRemoved(loadingPosition())
        }
    }

    private fun loadingPosition() = when (exchangeTimelinePosition) {
        // Example: 2 ongoing items put the SOS row at 2 and the loader at 3, and with no items the
        // loader is at 0.
        ONGOING -> items.size + if(items.isEmpty()) 0 else 1
        UPCOMING -> items.size
        else -> items.size
    }

    /**
     * The exchanges start at row 0 for every position, so diffed positions are not shifted.
     */
    internal fun viewOffsetPosition(position: Int) = position
}
