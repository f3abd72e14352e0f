/*
 * Shows the SOS row of the ongoing exchange list, where bind sends taps on its button through
 * setSafeOnClickListener to the shared listener's onSosClick and reads no exchange data.
 */
package com.gardevel.android.ui.exchangestimeline.widgets

import com.gardevel.android.databinding.ItemExchangeSosBinding
import com.gardevel.android.ui.exchangestimeline.widgets.listener.ExchangeClickListener
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener

class ExchangeSosViewHolder(
    private val binding: ItemExchangeSosBinding,
    private val clickListener: ExchangeClickListener
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.apply { exchangeSosBtn.setSafeOnClickListener { clickListener.onSosClick() } }
    }
}
