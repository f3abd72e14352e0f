/*
 * Binds the collection benefits header to a CollectionBenefitsHeader row. The background view is
 * shown only when the background is not dark. On a dark background, the title, the header icon and
 * the more icon are moved by margin and padding changes. A colour is then resolved from the theme,
 * accentText when dark and primaryText otherwise, and applied to the title text and as a colour
 * filter to both icons.
 */
package com.gardevel.android.ui.subscription.plan.benefits

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSubscriptionViewCollectionBenefitsHeaderBinding
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.subscription.plan.benefits.SubscriptionPlanBenefitsAdapter.BenefitsView.CollectionBenefitsHeader

class SubscriptionPlanBenefitsHeaderViewHolder(
    private val binding: ItemSubscriptionViewCollectionBenefitsHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(view: CollectionBenefitsHeader) {
        binding.itemSubscriptionCollectionBenefitsHeaderBackgroundView.visibleOrGone(view.isBackgroundDark.not())
        if (view.isBackgroundDark) {
            with(binding.itemSubscriptionCollectionBenefitsHeaderTv) {
                // The cast assumes the title sits in a ConstraintLayout. Assigning layoutParams
                // back is what makes the changed margins take effect.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                    rightMargin = 0
                }
                // Keeps the left padding and sets the top, right and bottom padding to zero.
                setPadding(paddingLeft, 0, 0, 0)
            }
            with(binding.itemSubscriptionCollectionBenefitsHeaderIv) {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = 0
                }
            }
            with(binding.itemSubscriptionAllClassicBenefitsMoreIv) {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 40.px
                }
            }
        }

        // themeColor resolves the attribute against the item's context, so the colour follows the
        // current theme.
        val tintedColor = themeColor(
            context = itemView.context,
            attr = if (view.isBackgroundDark) R.attr.accentText else R.attr.primaryText
        )

        binding.itemSubscriptionCollectionBenefitsHeaderTv.setTextColor(tintedColor)
        binding.itemSubscriptionCollectionBenefitsHeaderIv.setColorFilter(tintedColor)
        binding.itemSubscriptionAllClassicBenefitsMoreIv.setColorFilter(tintedColor)
    }

}
