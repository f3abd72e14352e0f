/*
 * Holds the add-home tile that follows the home cards. bind reads no item data; it only sets a
 * click listener through setSafeOnClickListener that calls onAddHomeClick on the shared listener.
 */
package com.gardevel.android.ui.navme.widgets.views.homes

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolder
import com.gardevel.android.databinding.ItemMenuHomeAddBinding
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.navme.widgets.listeners.NavMeListener

class NavMeHomeAddViewHolder(
    private val binding: ItemMenuHomeAddBinding,
    private val listener: NavMeListener
) : ViewHolder(binding.root) {

  fun bind() {
    with(binding) { itemMenuHomeAddCv.setSafeOnClickListener { listener.onAddHomeClick() } }
  }
}
