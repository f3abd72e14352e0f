/*
 * Shows a header row followed by one row per exchange in a RecyclerView. updateDadaSet swaps in a
 * new list, and the observable delegate diffs old against new by id and notifies the shifted
 * positions. The header depends only on the list size, so it is refreshed separately. Each
 * exchange row is bound with its exchange and another exchange from the list as its reciprocal.
 */
package com.gardevel.android.ui.exchange.details.infos.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemExchangeDetailsInfosBinding
import com.gardevel.android.databinding.ItemExchangeDetailsInfosTypeBinding
import com.gardevel.android.ui.conversations.listeners.InfoExchangeDetailsListener
import com.gardevel.android.ui.exchange.details.infos.widgets.holders.HeaderViewHolder
import com.gardevel.android.ui.exchange.details.infos.widgets.holders.InfoViewHolder
import com.gardevel.android.ui.ktextensions.widgets.autoNotify

import kotlin.properties.Delegates

import exchange.ExchangeResponse

class InfoExchangeDetailsAdapter(private val currentUserId: Int?, private val listener: InfoExchangeDetailsListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Item positions are shifted by one because of the header row
    private var exchanges: List<ExchangeResponse> by Delegates.observable(listOf()) { _, oldList, newList ->
        autoNotify(oldList, newList, positionMapper = { it + 1 }, compare = { oldItem: ExchangeResponse, newItem: ExchangeResponse -> oldItem.id == newItem.id })
    }

    /**
     * One extra row for the header, so an empty list still shows the header.
     */
    override fun getItemCount() = exchanges.size + 1

    /**
     * Position 0 is always the header (type 0) and every other position is an exchange row (type
     * 1), matching the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is HeaderViewHolder) {
            // The header only gets whether exactly two exchanges exist, which is why updateDadaSet
            // rebinds it when the count changes.
            holder.bind(exchanges.size == 2)
        }

        if (holder is InfoViewHolder) {
            // Undo the header offset: adapter position 1 maps to exchanges[0].
            val cPosition = position - 1
            val exchange = exchanges[cPosition]
            // First exchange other than this one, or null for a one-item list; with three or more
            // items only the first other one is passed.
            val reciprocal = exchanges.filterIndexed { index, _ -> index != cPosition }.firstOrNull()
            holder.bind(exchange, reciprocal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val binding = ItemExchangeDetailsInfosTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding, listener)
            }
            1 -> {
                val binding = ItemExchangeDetailsInfosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InfoViewHolder(binding, currentUserId, listener)
            }
            else -> throw RuntimeException("This viewType ($viewType) is not managed here")
        }
    }

    fun updateDadaSet(exchangeResponses: List<ExchangeResponse>) {
        // Sizes must be compared before the assignment, since the delegate then holds the new
        // list; the id-based diff never covers row 0.
        val headerNeedToBeUpdated = this.exchanges.size != exchangeResponses.size

        this.exchanges = exchangeResponses
        if (headerNeedToBeUpdated) {
            notifyItemChanged(0)
        }
    }
}
