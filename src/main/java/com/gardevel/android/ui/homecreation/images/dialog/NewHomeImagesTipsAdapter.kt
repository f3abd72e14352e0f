/*
 * Supplies the tips list with four fixed tips, each pairing a drawable resource with a string
 * resource. getItemCount reports the list size. onCreateViewHolder inflates one item layout per
 * holder, and onBindViewHolder passes the tip at the given position to the holder's bind, which
 * resolves both resources through the item view's context.
 */
package com.gardevel.android.ui.homecreation.images.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeImagesTipBinding
import com.gardevel.android.ui.ktextensions.drawable

class NewHomeImagesTipsAdapter : RecyclerView.Adapter<NewHomeImagesTipsAdapter.NewHomePicturesTipViewHolder>() {

    // region Properties

    private val items: List<NewHomeImagesTip> by lazy {
        // The order here is the display order, so position 0 is the landscape tip and position 3
        // is the rooms tip.
        listOf(
            NewHomeImagesTip(R.drawable.ic_landscape_mode, R.string.new_home_tip_landscape_mode),
            NewHomeImagesTip(R.drawable.ic_natural_light, R.string.new_home_images_tip_natural_light),
            NewHomeImagesTip(R.drawable.ic_wide_angle, R.string.new_home_images_tip_wide_angle),
            NewHomeImagesTip(R.drawable.ic_rooms, R.string.new_home_images_tip_all_rooms),
        )
    }

    // endregion

    // region ViewHolder

    class NewHomePicturesTipViewHolder(val binding: ItemNewHomeImagesTipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewHomeImagesTip) {
            // Resource ids are resolved only at bind time, through the context of the view being
            // bound.
            binding.itemNewHomeImagesTipIv.setImageDrawable(itemView.context.drawable(item.pictureResId))
            binding.itemNewHomeImagesTipTv.text = itemView.context.getString(item.contentResId)
        }
    }

    // endregion

    // region Items

    data class NewHomeImagesTip(@DrawableRes val pictureResId: Int, @StringRes val contentResId: Int)

    // endregion

    // region Lifecycle

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NewHomePicturesTipViewHolder, position: Int) {
        // position runs from 0 to 3 because getItemCount returns items.size.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewHomePicturesTipViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return NewHomePicturesTipViewHolder(ItemNewHomeImagesTipBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // endregion
}
