/*
 * Renders one sponsored user as a list row: avatar, name and three progress lines, each with a
 * check icon. The account-created line is always tinted with the tertiary color. The home and
 * membership lines are tertiary only when the matching progress flag is true, and otherwise use
 * tertiaryText. Tapping the row passes the bound user to the callback given at construction.
 */
package com.gardevel.android.ui.sponsorship.users

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSponsorshipUserBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.leftDrawable
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.utils.BitmapUiUtils
import app.sponsorship.SponsoredUser

internal class SponsorshipUserViewHolder(
        private val binding: ItemSponsorshipUserBinding,
        private val onClickOnFriend: (SponsoredUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: SponsoredUser) {
        // A null photo, a null url or a blank url all fall back to the local placeholder, so no
        // image request is made.
        if (user.photo?.url.isNullOrBlank()) {
            binding.sponsorshipUserIv.setImageDrawable(
                    binding.root.context.drawable(R.drawable.ic_person_round_placeholder)
            )
        } else {
            // This branch is reached only when the url is non-blank. The same placeholder drawable
            // is passed for both circleTransform drawable arguments.
            GlideApp.with(binding.root)
                    .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(user.photo!!.url))
                    .circleTransform(
                            binding.root.context.drawable(R.drawable.ic_person_round_placeholder),
                            binding.root.context.drawable(R.drawable.ic_person_round_placeholder)
                    )
                    .into(binding.sponsorshipUserIv)
        }

        // A null name shows as empty text, which also clears text left over from a recycled row.
        binding.sponsorshipUserNameTv.text = user.name ?: ""

        // This line's icon and color never depend on the user's data.
        binding.sponsorshipUserAccountCreatedTv.run {
            leftDrawable(
                    binding.root.context.drawable(R.drawable.ic_check)?.apply {
                        colorFilter(context.themeColor(R.attr.tertiary))
                    }
            )
            setTextColor(binding.root.context.themeColor(R.attr.tertiary))
        }

        binding.sponsorshipUserHomeCompletedTv.run {
            val progress = user.progress
            // A null progress or a homeCompleted value that is not true counts as not completed.
            val isCompleted = progress?.homeCompleted == true
            leftDrawable(
                    binding.root.context.drawable(R.drawable.ic_check)?.apply {
                        colorFilter(context.themeColor(if (isCompleted) R.attr.tertiary else R.attr.tertiaryText))
                    }
            )
            // Missing progress is treated as 0 points. With 0 or fewer, only the label is shown;
            // with 50 points, " +50GP" is appended to the label.
            val points = (progress?.homePoints ?: 0)
            text = with(StringBuilder()) {
                append(binding.root.context.getString(R.string.sponsorship_friend_home_completed))
                if (points > 0) append(" +${points}GP")
                toString()
            }
            setTextColor(binding.root.context.themeColor(if (isCompleted) R.attr.tertiary else R.attr.tertiaryText))
        }

        binding.sponsorshipUserMembershipPaidTv.run {
            val progress = user.progress
            // Uses the same rule as the home line: only a true membershipPaid counts as paid.
            val isPaid = progress?.membershipPaid == true
            leftDrawable(binding.root.context.drawable(R.drawable.ic_check)?.apply {
                colorFilter(context.themeColor(if (isPaid) R.attr.tertiary else R.attr.tertiaryText))
            })
            val points = (progress?.membershipPoints ?: 0)
            text = with(StringBuilder()) {
                append(binding.root.context.getString(R.string.sponsorship_friend_membership_paid))
                if (points > 0) append(" +${points}GP")
                toString()
            }
            setTextColor(binding.root.context.themeColor(if (isPaid) R.attr.tertiary else R.attr.tertiaryText))
        }

        // The listener is replaced on every bind, so a recycled row reports the user it currently
        // shows, not an earlier one.
        binding.root.setSafeOnClickListener {
            onClickOnFriend(user)
        }
    }
}
