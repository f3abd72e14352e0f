/*
 * Binds the user profile header of the menu list, filling the name, rating, exchange count, guest
 * points, photo, badge and a profile-completion bar, and forwards taps to NavMeListener. bind
 * fills each view from MeAdapter.NavMeView.Profile and hides any view whose value is absent. When
 * the bar's stored progress differs from the user's percentage, bind calls setProfileCompletion
 * without animation. setProfileCompletion keeps one ObjectAnimator in userCompletionAnimation,
 * which is shared across calls, so a call that arrives while that animation runs leaves the bar
 * unchanged.
 */
package com.gardevel.android.ui.navme.widgets.views

import android.animation.Animator
import android.animation.ObjectAnimator
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemMenuProfileBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.navme.widgets.MeAdapter
import com.gardevel.android.ui.navme.widgets.listeners.NavMeListener
import com.gardevel.android.ui.profile.ui.loyalty.toLoyaltyDrawableResId
import com.gardevel.android.ui.utils.BitmapUiUtils
import account.Verification
import java.math.RoundingMode
import java.text.DecimalFormat
import interpolator.CompletionInterpolator

class NavMeProfileViewHolder(private val binding: ItemMenuProfileBinding,
                             private val listener: NavMeListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val PROGRESS_ANIMATION_DURATION = 1000L
        private const val SUCCESS_ANIMATION_DURATION = 500L
        /**
         * Progress is stored in tenths of a percent, so 73% becomes 730 of the bar's max of 1000,
         * giving the animator ten steps per percent.
         */
        private const val MULTIPLIER_PROGRESS = 10
    }

    /**
     * Holds the most recent completion animator so that setProfileCompletion can skip starting
     * another while it runs.
     */
    private var userCompletionAnimation: ObjectAnimator? = null

    fun bind(view: MeAdapter.NavMeView.Profile) {
        val user = view.user

        binding.menuProfileNameTv.apply {
            text = user.displayName ?: user.name
            setSafeOnClickListener { listener.onEditProfileClick() }
        }

        binding.menuProfileAmbassadorIv.visibleOrGone(view.isAmbassador)

        binding.menuProfileRatingTv.apply {
            val averageWholeRating = user.averageRating
            if (averageWholeRating != null) {
                // One optional decimal with half-up rounding, so 4.25 shows as "4.3" and 4.0 shows
                // as "4".
                val df = DecimalFormat("#.#").apply {
                    roundingMode = RoundingMode.HALF_UP
                }
                val roundedRating = df.format(averageWholeRating.toFloat())
                text = roundedRating

                // The ratings tap goes on the stats touch view rather than this text, and it is
                // attached only when a rating exists.
                binding.menuProfileStatsTouchView.setOnClickListener { listener.onRatingsClick() }
                visible()
            } else {
                gone()
                // The rating icon is hidden together with its text so that no bare icon remains.
                binding.menuProfileRatingIv.gone()
            }
        }

        binding.menuProfileExchangesTv.apply {
            val exchangesTotal = user.exchangesTotal
            // Zero or null exchanges hide the view; otherwise the plural resource picks the form
            // that matches the count.
            if (exchangesTotal != null && exchangesTotal > 0) {
                text = itemView.context.resources.getQuantityString(R.plurals.exchange, exchangesTotal, exchangesTotal)
                visible()
            } else {
                gone()
            }
        }

        binding.menuProfileGpTv.apply {
            val gp = user.guestPoints
            if (gp != null) {
                text = itemView.context.getString(R.string.guest_points_format, gp.toLong().toString())
                setSafeOnClickListener { listener.onGuestPointsClick() }
                visible()
            } else {
                gone()
            }
        }

        // Uses the first photo with a non-blank URL; a null list, or one with no usable URL, falls
        // back to the placeholder.
        val photo = user.photos?.firstOrNull { !it.url.isNullOrBlank() }
        if (photo != null) {
            val thumbnail = itemView.context.drawable(R.drawable.ic_person_round_placeholder)
            val placeholder = itemView.context.drawable(R.drawable.ic_person_round_placeholder)
            GlideApp.with(itemView).loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(photo.url))
                    .circleTransform(thumbnail, placeholder)
                    .into(binding.menuProfilePictureIv)
        } else {
            binding.menuProfilePictureIv.setImageDrawable(itemView.context.drawable(R.drawable.ic_person_round_placeholder))
        }
        binding.menuProfilePictureIv.setSafeOnClickListener { listener.onEditProfileClick() }

        binding.menuProfileBadgeIv.apply {
            val loyaltyLevel = view.loyaltyLevel
            // A positive loyalty level takes precedence over the verified badge. The verified
            // badge still needs a non-null level, such as 0, so a null level hides the badge even
            // for a verified user.
            if (loyaltyLevel != null && loyaltyLevel > 0) {
                setImageDrawable(itemView.context.drawable(toLoyaltyDrawableResId(loyaltyLevel)))
                visible()
            } else if (loyaltyLevel != null && Verification.isVerified(user.verificationStatus)) {
                setImageDrawable(itemView.context.drawable(R.drawable.ic_verified_filled))
                visible()
            } else {
                gone()
            }
        }

        binding.menuProfileEditTv.setSafeOnClickListener { listener.onEditProfileClick() }

        binding.menuProfileCompletionProgressBar.apply {
            // The max must match MULTIPLIER_PROGRESS, since progress is the percentage times 10.
            max = 1000
            val isProfileComplete = user.profileCompletion
                ?.percentage == 100
            // A profile that is already complete while the bar is still at 0 hides the bar. If the
            // bar already holds progress, for example after a completion animation, it stays
            // visible.
            if (isProfileComplete && progress == 0) {
                gone()
            } else {
                visible()
                // Updates only when the target differs. For example, 60% against a stored progress
                // of 600 skips the call, while 600 against a new 70% animates from 600 to 700.
                val step = progress != (user.profileCompletion
                    ?.percentage ?: 0) * MULTIPLIER_PROGRESS
                if (step) {
                    setProfileCompletion(user.profileCompletion
                        ?.percentage, false)
                }
            }
        }
    }

    fun setProfileCompletion(
        completion: Int?, animate: Boolean
    ) {
        // A call made during a running animation is dropped, not queued, so its completion value
        // is lost.
        if (userCompletionAnimation?.isRunning == true) return
        val progressBar = binding.menuProfileCompletionProgressBar
        // With animate true the bar starts at 0; otherwise it starts from its current progress. A
        // null completion targets 0.
        val values = intArrayOf(if (animate) 0 else progressBar.progress, (completion ?: 0) * MULTIPLIER_PROGRESS)
        userCompletionAnimation = ObjectAnimator.ofInt(progressBar, "progress", *values)
                .apply {
                    interpolator = CompletionInterpolator()
                    duration = PROGRESS_ANIMATION_DURATION
                    // Reaching 100% adds an end listener that scales the bar up and fades it to
                    // alpha 0, and the bar stays invisible afterwards.
                    if (completion == 100) {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {
                                progressBar.animate()
                                        .scaleX(1.5f)
                                        .scaleY(1.5f)
                                        .alpha(0f)
                                        .setDuration(SUCCESS_ANIMATION_DURATION)
                                        .start()
                            }

                            override fun onAnimationCancel(animator: Animator) {}
                            override fun onAnimationRepeat(animator: Animator) {}
                        })
                    } else {
                        // For any other value, scale and alpha are reset right away, which
                        // restores a bar that an earlier 100% animation faded out.
                        progressBar.scaleX = 1f
                        progressBar.scaleY = 1f
                        progressBar.alpha = 1f
                    }
                }
        userCompletionAnimation?.start()
    }
}
