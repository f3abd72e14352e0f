/*
 * Row holder that shows a home found by its id as a prediction row and reports taps on it.
 */
package com.gardevel.android.ui.search.request.address.widgets.predictions

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSearchAddressPredictionBinding

import app.home2.HomeResponse

class HomeMatchingIdViewHolder(
    private val binding: ItemSearchAddressPredictionBinding,
    private val onClickListener: (HomeResponse) -> Unit,
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Clicking the row passes back the same HomeResponse that was bound, not a value looked up again.
     */
    fun bind(home: HomeResponse) {
        // The home's displayId() fills the search_prediction_see_home string resource, and the
        // result is parsed as HTML in legacy mode so any markup in that resource shows as styled
        // text.
        val text = itemView.context.getString(R.string.search_prediction_see_home, home.displayId())
        binding.searchAddressPredictionContentTv.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        itemView.setOnClickListener {
            onClickListener(home)
        }
    }

}
