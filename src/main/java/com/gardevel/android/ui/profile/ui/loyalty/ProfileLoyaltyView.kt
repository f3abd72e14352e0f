/*
 * This profile card shows a subtitle for the user's loyalty years and a horizontal list of loyalty
 * badges. initBadges sets up the list only once and blocks touch while the badges animate in. The
 * adapter's scroll callback smooth-scrolls toward the reached level with a slowed centring
 * scroller. Its end callback then resets the extra layout space and unblocks touch.
 */
package com.gardevel.android.ui.profile.ui.loyalty

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewProfileLoyaltyBinding
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener

class ProfileLoyaltyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileLoyaltyBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Children never take focus, so focusing an item inside the list cannot move or scroll it.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    fun initHeader(
        year: Int,
        userName: String?,
        onTooltipClick: () -> Unit,
    ) = with(binding) {
        // One year uses its own string with only the name, while any other count also passes the
        // year.
        viewProfileLoyaltySubtitleTv.text = if (year == 1) {
            context.getString(R.string.profile_loyalty_badge_one_year_subtitle, userName)
        } else {
            context.getString(
                R.string.profile_loyalty_badge_multiple_years_subtitle,
                userName,
                year,
            )
        }
        viewProfileLoyaltyTooltipIv.setSafeOnClickListener { onTooltipClick() }
    }

    fun initBadges(level: Int) = with(binding.viewProfileLoyaltyBadgesRv) {
        // The null-adapter check makes repeat calls do nothing, so a second call cannot restart
        // the badge animation sequence.
        if (adapter == null) {
            interceptTouchEvent = true
            // The layout manager gets setExtraLayoutSpace(100.px * 9) here, and that value is
            // replaced with null once the full animation ends.
            val customLayoutManager = CustomExtraSpaceLinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                scrollToPosition(0)
                setExtraLayoutSpace(100.px * 9)
            }
            layoutManager = customLayoutManager
            adapter = LoyaltyAdapter(
                reachedLevel = level,
                onStartScrolling = {
                    layoutManager?.startSmoothScroll(linearSmoothScroller.apply { targetPosition = level - 1 })
                },
                onFullAnimationEnd = {
                    customLayoutManager.setExtraLayoutSpace(null)
                    interceptTouchEvent = false
                },
            )
        }
    }

    /**
     * The scroller is created on first use and then reused. onStartScrolling sets its
     * targetPosition to level - 1, the zero-based position of the reached level.
     */
    private val linearSmoothScroller by lazy {
        @SuppressLint("WrongConstant")
        object : CenterLinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // This returns milliseconds per pixel. At 440 dpi it is 1.25 ms, and since it
                // scales with density, the scroll keeps the same physical speed on every screen.
                return 550f / displayMetrics.densityDpi
            }
        }
    }
}
