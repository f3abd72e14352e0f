/*
 * Hosts the horizontal list of home cards inside the menu. bind sets up the list only on its first
 * call, when no layout manager exists yet: it adds the layout manager, a NavMeHomeAdapter filled
 * from the Homes view, the margins and snapping. Later bind calls change nothing, so new data goes
 * through updateHomes, which re-inits the same adapter. animateHomesCompletion forwards to that
 * adapter and does nothing before bind has run.
 */
package com.gardevel.android.ui.navme.widgets.views.homes

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gardevel.android.databinding.ItemMenuHomesBinding
import com.gardevel.android.ui.global.helpers.SnapHelper
import com.gardevel.android.ui.global.itemdecoration.HorizontalMarginItemDecoration
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.navme.widgets.MeAdapter
import com.gardevel.android.ui.navme.widgets.listeners.NavMeListener

class NavMeHomesViewHolder(
        private val binding: ItemMenuHomesBinding,
        private val listener: NavMeListener
) : RecyclerView.ViewHolder(binding.root) {

    fun animateHomesCompletion() {
        (binding.itemMenuHomesRv.adapter as? NavMeHomeAdapter)?.animateHomesCompletion()
    }

    fun bind(view: MeAdapter.NavMeView.Homes) = with(binding) {
        // A null layout manager marks a holder that has never been set up, so the one-time setup
        // runs once per holder.
        if (itemMenuHomesRv.layoutManager == null) {
            itemMenuHomesRv.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            itemMenuHomesRv.adapter = NavMeHomeAdapter(listener).apply {
                init(
                        homes = view.homes,
                        areLhsHomesPossibleDuplicates = view.areLhsHomesPossibleDuplicates,
                        isCollection = view.isCollection
                )
            }
            // Stops a second margin decoration from being added on top of the first on the same
            // RecyclerView.
            if (itemMenuHomesRv.itemDecorationCount == 0) {
                itemMenuHomesRv.addItemDecoration(HorizontalMarginItemDecoration(marginStart = 16.px, spacing = 24.px, marginEnd = 10.px))
            }
            (itemMenuHomesRv.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            SnapHelper().attachToRecyclerView(itemMenuHomesRv)
        }
    }

    fun updateHomes(view: MeAdapter.NavMeView.Homes): Unit = with(binding) {
        (itemMenuHomesRv.adapter as? NavMeHomeAdapter)?.let {
            // The sizes are compared before init replaces the list, so holding 3 homes and
            // receiving 4 sets the flag. It then scrolls to the last position reported by
            // homesSize().
            val newHomeAdded = view.homes.size > it.homesSize()
            it.init(
                    homes = view.homes,
                    areLhsHomesPossibleDuplicates = view.areLhsHomesPossibleDuplicates,
                    isCollection = view.isCollection
            )
            if (newHomeAdded) {
                itemMenuHomesRv.smoothScrollToPosition(it.homesSize() - 1)
            }
        }
    }
}
