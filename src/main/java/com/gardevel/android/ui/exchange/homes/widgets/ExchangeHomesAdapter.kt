/*
 * A RecyclerView adapter that shows one card per home in an exchange, with its picture, gp per
 * night, title, verified mark and short location. Each card is marked selected when the home's id
 * appears in homeIds. Taps on a card or on its select button go to the listener along with
 * isUserHome and the current exchangeId. updateDataSet swaps in new data and redraws every row.
 */
package com.gardevel.android.ui.exchange.homes.widgets

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemHomeExchangeBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getWidthRelativelyToScreenSize
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.models.getListingName
import com.gardevel.android.ui.ktextensions.models.getShortLocation
import com.gardevel.android.ui.ktextensions.models.isVerified
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.leftDrawable
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.utils.BitmapUiUtils
import app.home2.Home

class ExchangeHomesAdapter(
    private var homes: List<Home>?,
    private var homeIds: List<Int>?,
    private var exchangeId: Int,
    val isUserHome: Boolean,
    val listener: ExchangeHomeListener?
) : RecyclerView.Adapter<ExchangeHomesAdapter.ViewHolder>() {

    fun updateDataSet(homes: List<Home>, homeIds: List<Int>, exchangeId: Int? = null) {
        this.homes = homes
        this.homeIds = homeIds
        // A null exchangeId keeps the previous one, so a data refresh alone does not reset which
        // exchange select clicks report.
        if (exchangeId != null) this.exchangeId = exchangeId

        // Rebinds all visible rows, so selection marks follow the new homeIds.
        this.notifyDataSetChanged()
    }

    interface ExchangeHomeListener {
        fun onHomeClicked(home: Home, isUserHome: Boolean)
        fun onSelectHomeClicked(homeId: Int, exchangeId: Int, isUserHome: Boolean)
    }

    inner class ViewHolder(
        private val binding: ItemHomeExchangeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(home: Home) {
            binding.apply {
                // Uses the first picture whose url is not null or blank. When there is no such
                // picture, or pictures is null, the placeholder is set directly and no load
                // starts.
                home.pictures?.find { it.url.isNullOrBlank().not() }?.apply {
                    GlideApp.with(itemView)
                        .loadWithTimeout(BitmapUiUtils.createHomePictureUrl(this.url))
                        .centerInsideTransform(
                            itemView.context.drawable(R.drawable.ic_home_placeholder),
                            itemView.context.drawable(R.drawable.ic_home_placeholder)
                        )
                        .into(homeExchangePictureIv)
                } ?: homeExchangePictureIv.setImageDrawable(itemView.context.drawable(R.drawable.ic_home_placeholder))

                itemView.setSafeOnClickListener {
                    listener?.onHomeClicked(home, isUserHome)
                }
                // Puts home.gp into the per-night string resource.
                val homeGp = String.format(
                    itemView.context.string(R.string.inbox_details_gp_night),
                    home.gp
                )
                homeExchangeGpTv.text = homeGp
                home.isVerified.let { isVerified ->
                    homeExchangeTitleTv.apply {
                        text = home.getListingName(itemView.context)
                        leftDrawable(if (isVerified) itemView.context.drawable(R.drawable.ic_verified_filled) else null)
                    }
                }

                homeExchangeLocationTv.text = home.getShortLocation()

                // homeIds must be set before any row binds, or the non-null assertion throws.
                homeIds!!.let { id ->
                    val isHomeSelected = id.any {
                        it == home.id
                    }
                    if (isHomeSelected) {
                        homeExchangeSelectedTv.visible()
                        homeExchangeSelectedIv.visible()
                        homeExchangeSelectBtn.gone()
                    } else {
                        homeExchangeSelectBtn.visible()
                        homeExchangeSelectedTv.gone()
                        homeExchangeSelectedIv.gone()
                        homeExchangeSelectBtn.setOnClickListener {
                            // Reports the adapter's exchangeId as it is when tapped, which may
                            // differ from the one at bind time after updateDataSet.
                            listener?.onSelectHomeClicked(home.id!!, exchangeId, isUserHome)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 while homes is null, so onBindViewHolder's non-null assertion is reached only
        // once homes is set.
        return homes?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(homes!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching because RecyclerView adds the row to the parent itself.
        val binding = ItemHomeExchangeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        binding.root.apply{
            // Sizes each card's width relative to the screen instead of the parent, with height
            // wrapping its content.
            layoutParams = ConstraintLayout.LayoutParams(
                parent.context.getWidthRelativelyToScreenSize(),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(binding)
    }
}
