/*
 * Holds the create-home tile shown when the list has no homes. bind connects its card to the same
 * onAddHomeClick callback the add tile uses, so both tiles lead to one listener method.
 */
package com.gardevel.android.ui.navme.widgets.views.homes

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolder
import com.gardevel.android.databinding.ItemMenuHomeCreateBinding
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.navme.widgets.listeners.NavMeListener

class NavMeHomeCreateViewHolder(
    private val itemBinding: ItemMenuHomeCreateBinding,
    private val listener: NavMeListener
) : ViewHolder(itemBinding.root) {

  fun bind() {
    with(itemBinding) { itemMenuHomeCreateCv.setSafeOnClickListener { listener.onAddHomeClick() } }
  }
}
