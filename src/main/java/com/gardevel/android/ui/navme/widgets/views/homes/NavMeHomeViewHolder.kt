/*
 * Fills one home card in the menu from a Home: its title, thumbnail, location, fan count, offline
 * banner and an action row that switches between a completion prompt and a calendar link. bind
 * sets every view on each call and resets, in each branch, what an earlier bind may have left,
 * because RecyclerView reuses the holder for other homes. Clicks pass the home's id to the
 * NavMeListener. bind calls animateHomeCompletion at its end, and only when the shown progress
 * differs from the home's completion.
 */
package com.gardevel.android.ui.navme.widgets.views.homes

import android.os.Build
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemMenuHomeBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.helpers.getDescriptionForLanguage
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.shimmerDrawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.models.getShortLocation
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.isVisible
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.navme.widgets.listeners.NavMeListener
import com.gardevel.android.ui.utils.BitmapUiUtils
import extensions.locale
import app.home2.Home
import description.DescriptionField

class NavMeHomeViewHolder(
        private val binding: ItemMenuHomeBinding,
        private val listener: NavMeListener
): RecyclerView.ViewHolder(binding.root) {
    /**
     * A null completion or a null fromProgress is treated as 0.
     */
    fun animateHomeCompletion(home: Home, fromProgress: Int? = null) {
        val completion = home.details.completion
        binding.itemMenuHomeCompletionView.animateHomeCompletion(completion ?: 0, fromProgress ?: 0)
    }

    fun bind(
            home: Home,
            showLhs: Boolean,
            animate: Boolean = false
    ) = with(binding) {
        // Uses the TITLE description for the device locale. When that is empty it falls back to
        // details.title, and to an empty string when that is null too.
        itemMenuHomeTitleTv.text = getDescriptionForLanguage(
                descriptions = home.details.descriptions,
                long = itemView.context.locale(),
                fieldEnum = DescriptionField.TITLE
        ).takeIf { it.isNotEmpty() } ?: (home.details.title ?: "")
        // Takes the first photo with a non-blank url. If no photo has one, the run branch below
        // handles the card with no photo.
        home.details.photos?.firstOrNull { !it.url.isNullOrBlank() }?.let {
            itemMenuHomeIv.visible()
            val requestBuilder = GlideApp.with(itemView)
                    .loadWithTimeout(BitmapUiUtils.createHomeThumbnailUrl(
                            path = it.url)
                    )
                    .centerInsideTransform(
                            placeholderDrawable = itemView.context.shimmerDrawable(),
                            errorDrawable = itemView.context.drawable(R.drawable.ic_home_placeholder)
                    )
            // The overlay shows while the home is incomplete. A null completion counts as 0, so
            // the overlay shows in that case too.
            itemMenuHomePictureOverlay.visibleOrGone( (home.details.completion ?: 0) < 100)
            requestBuilder.into(itemMenuHomeIv)
        } ?: run {
            // An incomplete home with no photo hides the image but keeps its space (invisible, not
            // gone). A complete home gets the placeholder drawable.
            if ((home.details.completion ?: 0) < 100) {
                itemMenuHomeIv.invisible()
            } else {
                itemMenuHomeIv.visible()
                itemMenuHomeIv.setImageDrawable(itemView.context.drawable(R.drawable.ic_home_placeholder))
            }
        }
        itemMenuHomeIv.clipToOutline = true

        itemMenuHomeLocationTv.apply {
            if (!home.details.getShortLocation().isNullOrBlank()) {
                text = home.details.getShortLocation()
                visible()
            } else {
                gone()
            }
        }

        itemMenuHomeTouchView.setSafeOnClickListener {
            listener.onHomeClick(home.details.id)
        }

        // A null completion takes the else branch, so here a home with no completion value is
        // treated as complete. In the < 100 checks above, null counts as 0 instead.
        if (home.details.completion != null && home.details.completion != 100) {
            itemMenuHomeCompletionView.visible()
            itemMenuHomeActionTv.apply {
                text = itemView.context.getString(R.string.account_home_incomplete_cta)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Clears the ripple foreground that an earlier calendar-branch bind may have
                    // set on this reused view.
                    foreground = null
                }
                setPadding(16.px,10.px,32.px,10.px)
            }
            itemMenuHomeActionIv.gone()
            // Moves the touch view's bottom down to the action text's bottom, so the touch area
            // also covers the text and a tap there goes to onHomeClick.
            ConstraintSet().apply {
                clone(itemMenuHomeLayout)
                connect(R.id.item_menu_home_touch_view,ConstraintSet.BOTTOM,R.id.item_menu_home_action_tv,ConstraintSet.BOTTOM)
                applyTo(itemMenuHomeLayout)
            }
        } else {
            itemMenuHomeActionTv.apply {
                text = itemView.context.getString(R.string.account_home_calendar_manage)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val outValue = TypedValue()
                    itemView.context.theme.resolveAttribute(
                            android.R.attr.selectableItemBackground,
                            outValue,
                            true
                    )
                    foreground = itemView.context.drawable(outValue.resourceId)
                    setPadding(48.px,10.px,32.px,10.px)
                }
                setSafeOnClickListener {
                    listener.onHomeCalendarClick(home.details.id)
                }
            }
            itemMenuHomeCompletionView.gone()
            itemMenuHomeActionIv.visible()
            // Ends the touch view at the action text's top, so it no longer spans the text, and
            // the text's own listener handles the calendar click.
            ConstraintSet().apply {
                clone(itemMenuHomeLayout)
                connect(R.id.item_menu_home_touch_view,ConstraintSet.BOTTOM,R.id.item_menu_home_action_tv,ConstraintSet.TOP)
                applyTo(itemMenuHomeLayout)
            }
        }

        // getQuantityString picks the plural form from fansCount and also uses fansCount as the
        // format argument. For example, 1 and 3 select different forms.
        if (home.fansCount > 0) {
            itemMenuHomeFansTv.text = itemView.context.resources.getQuantityString(
                    R.plurals.account_home_fans_nb,
                    home.fansCount,
                    home.fansCount
            )
            itemMenuHomeFansGroup.visible()
        } else {
            itemMenuHomeFansGroup.gone()
        }

        itemMenuHomeTouchView.setOnLongClickListener {
            listener.onItemLongClick(home.details.id)
            // Returning true consumes the long press, so no normal click follows it.
            true
        }

        // The offline group shows only when offlineStatus is exactly -5. Any other value, or null,
        // hides the group.
        if (home.details.offlineStatus != null && home.details.offlineStatus == -5) {
            // The lhs icon needs both showLhs and isLhs to be true. Otherwise the offline icon is
            // shown, tinted with the theme's primaryText color.
            itemMenuHomeOfflineIv.setImageDrawable(if (showLhs && home.details.isLhs == true) {
                        itemView.context.drawable(R.drawable.ic_home_lhs)
                    } else {
                        itemView.context.drawable(R.drawable.ic_home_offline)?.apply {
                            colorFilter(itemView.context.themeColor(R.attr.primaryText))
                        }
                    })
            itemMenuHomeOfflineGroup.visible()
            itemMenuHomeOfflineTurnBackBtn.setSafeOnClickListener {
                listener.onPuttingHomeOnline(home.details.id)
            }
        } else {
            itemMenuHomeOfflineGroup.gone()
        }

        // progress() is compared with completion times ten, so completion 42 is expected as 420.
        // On a mismatch, and only while the view is visible, it animates from the current progress
        // when animate is set and from 0 otherwise.
        if (itemMenuHomeCompletionView.progress() != (home.details.completion ?: 0)*10 &&
                itemMenuHomeCompletionView.isVisible()) {
            animateHomeCompletion(home, if (animate) itemMenuHomeCompletionView.progress() else 0)
        }
    }
}
