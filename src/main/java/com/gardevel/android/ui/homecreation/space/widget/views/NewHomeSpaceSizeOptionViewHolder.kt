/*
 * Binds the row with the US-size switch, showing the current choice and passing each toggle to
 * usaSizeListener.
 */
package com.gardevel.android.ui.homecreation.space.widget.views

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemNewHomeSpaceSizeOptionBinding
import com.gardevel.android.ui.homecreation.space.widget.NewHomeSpaceAdapter.NewHomeSpaceView

class NewHomeSpaceSizeOptionViewHolder(
        private val binding: ItemNewHomeSpaceSizeOptionBinding,
        private val usaSizeListener: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: NewHomeSpaceView.SizeOption) = binding.run {
        itemNewHomeSpaceSizeOptionSwitch.let {
            it.isChecked = item.isUsaSizeSelected
            // The listener reports only the new checked state, and switching the list's sizes on
            // or off is left to the caller.
            it.setOnCheckedChangeListener { _, isChecked -> usaSizeListener(isChecked) }
        }
    }
}
