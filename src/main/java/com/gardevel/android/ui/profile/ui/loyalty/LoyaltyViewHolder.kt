/*
 * Binds one loyalty level into a badge cell made of a main badge image, a check icon and left and
 * right connector lines. It picks images, colours and sizes from whether the level is reached, is
 * the maximum level or is the highest reached level. When the item is flagged as initialising,
 * every part starts hidden or collapsed. Each part is then animated in with start delays that grow
 * with the level, so successive cells play one after another. Progress goes out through three
 * callbacks: one when the animations are queued, one to start scrolling the list, and one when the
 * last level's badge animation ends.
 */
package com.gardevel.android.ui.profile.ui.loyalty

import android.graphics.drawable.ColorDrawable
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemLoyaltyBadgeBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.getScreenWidth
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.visibleOrInvisible

class LoyaltyViewHolder(
    private val binding: ItemLoyaltyBadgeBinding,
    private val onLoyaltyInitialised: (LoyaltyAdapter.LoyaltyView) -> Unit,
    private val onStartScrolling: () -> Unit,
    private val onFullAnimationEnd: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every property is set on each bind, not only when animating, because a recycled cell keeps
     * whatever values the previous item left on its views.
     */
    fun bind(loyalty: LoyaltyAdapter.LoyaltyView) = with(binding) {
        // loyalty badge
        itemLoyaltyBadgeMainIv.run {
            drawable(
                context = itemView.context,
                resId = if (loyalty.isReached) {
                    toLoyaltyDrawableResId(loyalty.level)
                } else {
                    toLoyaltyNotReachedDrawableResId(loyalty.level)
                },
            ).apply { setImageDrawable(this) }

            // Initialising cells hide the badge, and reached ones also start shrunk to 60% so that
            // the overshoot animation below can grow them to full size.
            alpha = if (loyalty.isInitialising) 0f else 1f
            scaleX = if (loyalty.isInitialising && loyalty.isReached) 0.6f else 1f
            scaleY = if (loyalty.isInitialising && loyalty.isReached) 0.6f else 1f
        }

        // left line
        itemLoyaltyBadgeLeftLineIv.run {
            // Level 1 has no left connector and the maximum level has no right one; invisible
            // rather than gone keeps every cell's layout the same width.
            visibleOrInvisible(condition = loyalty.level > 1)
            scaleX = if (loyalty.isInitialising) 0f else 1f
            themeColor(
                context = itemView.context,
                attr = if (loyalty.isReached) R.attr.primaryText else R.attr.secondaryBackground,
            ).apply { background = ColorDrawable(this) }
        }

        // right line
        itemLoyaltyBadgeRightLineIv.run {
            visibleOrInvisible(condition = !loyalty.isMaxLevel)
            scaleX = if (loyalty.isInitialising) 0f else 1f
            themeColor(
                context = itemView.context,
                attr = when {
                    // The highest reached level is checked before isReached, so its right line
                    // takes the unreached colour and the coloured line stops at that badge.
                    loyalty.isMaxReachedLevel -> R.attr.secondaryBackground
                    loyalty.isReached -> R.attr.primaryText
                    else -> R.attr.secondaryBackground
                },
            ).apply { background = ColorDrawable(this) }
        }

        // check icon
        itemLoyaltyBadgeCheckIv.run {
            drawable(
                context = itemView.context,
                resId = when {
                    // This uses the same ordering as the right line: the highest reached level
                    // gets its own checked icon, which is also laid out taller below.
                    loyalty.isMaxReachedLevel -> R.drawable.ic_loyalty_badge_checked_max
                    loyalty.isReached -> R.drawable.ic_loyalty_badge_checked
                    else -> R.drawable.ic_loyalty_badge_not_checked
                },
            ).apply { setImageDrawable(this) }

            updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = if (loyalty.isMaxReachedLevel) 16.px else 12.px
            }

            alpha = if (loyalty.isInitialising) 0f else 1f
        }

        // animate if needed
        val scrollDelay = ((loyalty.level - 1) * 376.0).toLong()
        val badgeIconDelay = (scrollDelay + 180.0).toLong()
        if (loyalty.isInitialising) {
            itemLoyaltyBadgeLeftLineIv.animate()
                .setInterpolator(LinearInterpolator())
                .scaleX(1f)
                .setStartDelay(scrollDelay)
                .setDuration(ANIMATION_DURATION)
                .withStartAction {
                    // Scrolling is requested only for reached cells whose right edge lies past the
                    // middle of the screen, using the cell's x position inside its parent list.
                    if (loyalty.isReached && itemView.x + itemView.width > itemView.context.getScreenWidth() / 2) {
                        onStartScrolling()
                    }
                }

            itemLoyaltyBadgeCheckIv.animate()
                .setInterpolator(LinearInterpolator())
                .setStartDelay(badgeIconDelay)
                .setDuration(ANIMATION_DURATION)
                .alpha(1f)

            // Reached badges grow from 60% with a strong overshoot over 400 ms, while unreached
            // ones only fade in over 200 ms.
            if (loyalty.isReached) {
                itemLoyaltyBadgeMainIv.animate()
                    .setInterpolator(OvershootInterpolator(8f))
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setStartDelay(badgeIconDelay)
                    .setDuration(ANIMATION_DURATION * 2)
                    .withEndAction {
                        // Only the maximum level reports the end, so the callback fires once per
                        // full sequence, when that last badge finishes animating.
                        if (loyalty.isMaxLevel) {
                            onFullAnimationEnd()
                        }
                    }
            } else {
                itemLoyaltyBadgeMainIv.animate()
                    .setInterpolator(LinearInterpolator())
                    .alpha(1f)
                    .setStartDelay(badgeIconDelay)
                    .setDuration(ANIMATION_DURATION)
                    .withEndAction {
                        if (loyalty.isMaxLevel) {
                            onFullAnimationEnd()
                        }
                    }
            }

            itemLoyaltyBadgeRightLineIv.animate()
                .setInterpolator(LinearInterpolator())
                .setStartDelay(badgeIconDelay)
                .setDuration(ANIMATION_DURATION)
                .scaleX(1f)

            // This is called right after the animations are queued, not when they finish.
            onLoyaltyInitialised(loyalty)
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
