/*
 * Binds one navigation row of the menu: the item's label, text colour, icon and optional tint,
 * plus a warning line shown only for the subscription item. Tapping the row container reports the
 * row's NavMeListItem to NavMeListener.
 */
package com.gardevel.android.ui.navme.widgets.views

import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemMenuListBinding
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.navme.enums.NavMeListItem
import com.gardevel.android.ui.navme.widgets.MeAdapter
import com.gardevel.android.ui.navme.widgets.listeners.NavMeListener

class NavMeViewHolder(
        private val binding: ItemMenuListBinding, private val listener: NavMeListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(view: MeAdapter.NavMeView.Navigation) {
        val context = itemView.context

        binding.itemName.apply {
            text = context.getString(view.item.stringRes)
            setTextColor(context.themeColor(view.item.textColor))
        }
        binding.itemIcon.setImageResource(view.item.iconRes)
        binding.itemWarning.apply {
            // Every item other than SUBSCRIPTION always hides the warning.
            if (view.item == NavMeListItem.SUBSCRIPTION) {
                if (view.isSubscriptionExpired) {
                    text = context.getString(R.string.dashboard_filling_panel_membership_expired_title)
                    visible()
                } else if (view.hasNeverTakenTheSubscription && view.subscriptionGpReward > 0) {
                    text = context.getString(R.string.membership_gp_reward_content, view.subscriptionGpReward)
                    visible()
                } else {
                    gone()
                }
            } else {
                gone()
            }
        }

        // A tint is applied only when the item defines an icon colour; otherwise the tint already
        // on the view is left as it is.
        view.item.iconColor?.let {
            ImageViewCompat.setImageTintList(
                    binding.itemIcon, ColorStateList.valueOf(context.themeColor(it))
            )
        }

        // The listener is set on the container, so the whole row is the tap target.
        binding.itemContainer.setOnClickListener { listener.onItemClick(view.item) }
    }
}
