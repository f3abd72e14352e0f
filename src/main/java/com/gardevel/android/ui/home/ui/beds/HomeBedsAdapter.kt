/*
 * Displays a fixed list of bed entries, each row showing a pluralised count and an icon from the
 * item's resources. Rows are inflated from item_home_details and bound by position, and the
 * adapter never modifies the list.
 */
package com.gardevel.android.ui.home.ui.beds

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.ui.home.data.HomeBedItem
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.widgets.inflate

class HomeBedsAdapter(private val context: Context?, private val beds: List<HomeBedItem>) :
    RecyclerView.Adapter<HomeBedsAdapter.HomeBedsViewHolder>() {
    inner class HomeBedsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes creation fail at once if the inflated layout lacks either view.
         */
        private val textView: TextView = itemView.findViewById<TextView>(R.id.home_details_text_view)!!
        private val icon: ImageView = itemView.findViewById<ImageView>(R.id.home_details_icon)!!

        fun bind(bedItem: HomeBedItem) {
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so 1 yields the singular string filled with 1. A null context leaves the
            // text empty and the icon cleared.
            textView.text =
                context?.resources?.getQuantityString(
                    bedItem.resources.stringRes,
                    bedItem.nbBeds,
                    bedItem.nbBeds
                )
            icon.setImageDrawable(context?.drawable(bedItem.resources.icon))
        }
    }

    override fun getItemCount(): Int = beds.size

    override fun onBindViewHolder(holder: HomeBedsViewHolder, i: Int) {
        holder.bind(beds[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): HomeBedsViewHolder =
        HomeBedsViewHolder(parent.inflate(R.layout.item_home_details))
}
