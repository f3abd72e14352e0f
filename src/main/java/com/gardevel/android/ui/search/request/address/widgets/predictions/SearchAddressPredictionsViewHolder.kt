/*
 * Row holder that shows one place prediction and reports taps on it.
 */
package com.gardevel.android.ui.search.request.address.widgets.predictions

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemSearchAddressPredictionBinding
import com.gardevel.android.ui.ktextensions.bold

import places.PlacePrediction

class SearchAddressPredictionsViewHolder(
    private val binding: ItemSearchAddressPredictionBinding,
    private val onClickListener: (PlacePrediction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(place: PlacePrediction) {
        // A null mainText leaves the text null, and a null secondaryText is passed to bold as an
        // empty string.
        binding.searchAddressPredictionContentTv.text =  place.mainText?.bold(place.secondaryText ?: "")
        itemView.setOnClickListener {
            onClickListener(place)
        }
    }
}
