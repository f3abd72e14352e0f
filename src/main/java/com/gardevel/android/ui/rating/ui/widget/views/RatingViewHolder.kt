/*
 * Shows one rating in a list: the author's name, role, photo and exchange details, the written
 * feedback, up to three star ratings and their rounded average. The adapter calls bind, which
 * fills the author, then the feedback, then the translation label, then the rating rows, and
 * finally applies the collapsed or expanded state. Callers can later call setTranslate or toggle
 * alone to animate a change of translation or collapse state. Taps on the photo, the show-more
 * label and the translate label go back to the caller through the three listeners passed to the
 * constructor.
 */
package com.gardevel.android.ui.rating.ui.widget.views

import K6.DateFormats

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.BlurMaskFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.text.style.MaskFilterSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemRatingBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.rating.ui.widget.RatingsAdapter
import com.gardevel.android.ui.utils.BitmapUiUtils

import rating.RatingExtraData as ExtraData
import rating.ReviewerRole as Role

import kotlin.math.roundToInt

/**
 * Holds the view binding and the callbacks. If translationListener is null, tapping the translate
 * label does nothing.
 */
class RatingViewHolder(
    private val binding: ItemRatingBinding,
    private val authClickListener: (authorId: Int) -> Unit,
    private val collapseListener: (RatingsAdapter.RatingView.Rating) -> Unit,
    private val translationListener: ((RatingsAdapter.RatingView.Rating, Boolean) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RatingsAdapter.RatingView.Rating) {
        val authorName = item.author?.name
        val authorId = item.author?.id
        // Takes the first photo whose URL is not null or blank, so a blank first entry is skipped
        // in favour of a later usable one.
        val userPhotoUrl = item.author?.photos?.firstOrNull { it.url.isNullOrBlank().not() }?.url

        val extraData = item.extraData

        initAuthor(authorName, authorId, item.ratedUsername, userPhotoUrl, extraData)

        with(item) {
            initFeedback(feedback, isCollapsed, isCommentBlurred)
        }

        // Runs after initFeedback so the translated text, when isTranslated is set, replaces the
        // plain feedback that initFeedback just wrote. Animation is off because the view is being
        // bound, not changed.
        setTranslate(item, false)

        initRatings(item)

        // Must come after initRatings: initRatings only hides the rows of missing ratings, and it
        // is expand or collapse that shows or hides the rest.
        toggle(item, false)
    }

    /**
     * Callers use the default animate = true when the translation changes on screen, so the
     * feedback height eases to its new size.
     */
    fun setTranslate(
        item: RatingsAdapter.RatingView.Rating,
        animate: Boolean = true
    ) {
        binding.run {
            // Translation is offered only for feedback that exists and is not blurred. In every
            // other case the label is hidden.
            if (item.feedback != null && !item.isCommentBlurred) {
                itemRatingFeedback.run {
                    if (animate) willAnimateHeight()
                    text = if (item.isTranslated) item.translatedFeedback else item.feedback
                }
                itemRatingTranslateTv.run {
                    setOnClickListener {
                        // The second argument is true when no translated text is held yet, which
                        // lets the caller tell whether a translation still has to be fetched or
                        // only needs to be switched.
                        translationListener?.invoke(item, item.translatedFeedback == null)
                    }
                    // The label names the action that a tap will do: translate when the original
                    // is shown, and the other string when the translation is shown.
                    text = if (item.isTranslated.not())
                        itemView.context.string(R.string.inbox_conversation_translate_message)
                    else
                        itemView.context.string(R.string.inbox_conversation_translate_message_copy)
                    visible()
                }
            } else {
                itemRatingTranslateTv.gone()
            }
        }
    }

    /**
     * Shows four lines and no rating rows when collapsed, or the full text and the present rating
     * rows when expanded. The show-more listener is set again with this item, so a recycled holder
     * never reports a stale item.
     */
    fun toggle(item: RatingsAdapter.RatingView.Rating, withAnimation: Boolean) {
        if (item.isCollapsed) {
            collapse(withAnimation)
        } else {
            expand(item, withAnimation)
        }
        binding.itemRatingShowMore.setOnClickListener {
            collapseListener(item)
        }
    }

    private fun initAuthor(
        authorName: String?,
        authorId: Int?,
        ratedUsername: String?,
        userPhotoUrl: String?,
        extraData: ExtraData?
    ) {
        with(binding) {
            // Name, role and exchange details are set only when the author has a name; otherwise
            // they are cleared.
            if (authorName != null) {
                itemRatingUserName.text = authorName
                // Only an isHost value of true gives the host label. A false or missing extraData
                // gives the guest label.
                itemRatingType.text =
                    itemView.context.string(
                        if (extraData?.isHost == true) R.string.host
                        else R.string.guest
                    )
                if (extraData != null) {
                    itemRatingDates.text = getExchangeDetail(extraData, ratedUsername)
                } else {
                    itemRatingDates.text = ""
                }
            } else {
                itemRatingUserName.text = ""
                itemRatingType.text = ""
                itemRatingDates.text = ""
            }

            if (userPhotoUrl != null) {
                // The round placeholder is passed for both drawable arguments of circleTransform,
                // so the same icon appears whether the load is still pending or ends without an
                // image.
                GlideApp
                    .with(itemView)
                    .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(userPhotoUrl))
                    .circleTransform(
                        itemView.context.drawable(R.drawable.ic_person_round_placeholder),
                        itemView.context.drawable(R.drawable.ic_person_round_placeholder)
                    )
                    .into(itemRatingUserPhoto)
            } else {
                itemRatingUserPhoto.setImageDrawable(
                    itemView.context.drawable(R.drawable.ic_person_round_placeholder)
                )
            }
            // The listener is set on every bind because the view is recycled. When the author has
            // no id, a tap does nothing.
            itemRatingUserPhoto.setOnClickListener {
                authorId?.let(authClickListener)
            }
        }
    }

    private fun initFeedback(
        feedback: String?,
        isCollapsed: Boolean,
        isCommentBlurred: Boolean
    ) {
        with(binding) {
            if (feedback == null) {
                // Without feedback the show-more label is hidden, since there is no text to
                // expand.
                itemRatingFeedback.text = itemView.context.string(R.string.exchange_not_rated_yet)
                itemRatingShowMore.gone()
            } else {
                itemRatingShowMore.run {
                    text = itemView.context.getString(
                        if (isCollapsed) R.string.show_more else R.string.show_less
                    )
                    visible()
                }
                if (isCommentBlurred) {
                    val hiddenComment = feedback

                    itemRatingFeedback.run {
                        // Software layer is needed for the blur mask filter to render
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        // The 8.px leading margin plus the 16.px left padding below gives the same
                        // 24.px indent as unblurred text, so blurred and plain comments line up.
                        val spannableString = SpannableString(hiddenComment).apply {
                            setSpan(
                                LeadingMarginSpan.Standard(8.px),
                                0,
                                hiddenComment.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // A blur radius of 16 applied over the whole string keeps the shape of
                            // the text visible while making it unreadable.
                            setSpan(
                                MaskFilterSpan(
                                    BlurMaskFilter(
                                        16.0f,
                                        BlurMaskFilter.Blur.NORMAL
                                    )
                                ),
                                0,
                                hiddenComment.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        text = spannableString
                        setPadding(16.px, paddingTop, paddingRight, paddingBottom)
                    }
                    // Hidden here and again in setTranslate, so blurred text never offers
                    // translation.
                    itemRatingTranslateTv.gone()
                } else {
                    itemRatingFeedback.run {
                        text = feedback
                        setPadding(24.px, paddingTop, paddingRight, paddingBottom)
                    }
                    itemRatingTranslateTv.visible()
                }
            }
        }
    }

    private fun initRatings(item: RatingsAdapter.RatingView.Rating) {
        with(binding) {
            val extraData = item.extraData
            // True only when extra data exists and is not marked as host. The rows then use the
            // host-facing labels (communication, description match, cleanliness); otherwise,
            // including when extraData is null, they use the guest-facing labels.
            val isGuestRolePerspective = extraData != null && extraData.isHost.not()

            // Each rating row follows the same pattern: a present value sets the label and a
            // five-star bar in whole steps, and a null value hides both the label and the bar.
            item.ratings.first?.let {
                itemRatingField1.run {
                    text = itemView.context.string(
                        if (isGuestRolePerspective) R.string.inbox_details_rate_host_communication
                        else R.string.inbox_details_rate_guest_trustworthiness
                    )
                    itemRatingRatingBarField1.run {
                        numStars = 5
                        stepSize = 1f
                        rating = it.toFloat()
                    }
                }
            } ?: run {
                itemRatingField1.gone()
                itemRatingRatingBarField1.gone()
            }

            item.ratings.second?.let {
                itemRatingField2.run {
                    text = itemView.context.string(
                        if (isGuestRolePerspective) R.string.inbox_details_rate_host_home_matches_description
                        else R.string.inbox_details_rate_guest_politeness
                    )
                    itemRatingRatingBarField2.run {
                        numStars = 5
                        stepSize = 1f
                        rating = it.toFloat()
                    }
                }
            } ?: run {
                itemRatingField2.gone()
                itemRatingRatingBarField2.gone()
            }

            item.ratings.third?.let {
                itemRatingField3.run {
                    text = itemView.context.string(
                        if (isGuestRolePerspective) R.string.inbox_details_rate_host_cleanliness
                        else R.string.inbox_details_rate_guest_cleanliness
                    )
                    itemRatingRatingBarField3.run {
                        numStars = 5
                        stepSize = 1f
                        rating = it.toFloat()
                    }
                }
            } ?: run {
                itemRatingField3.gone()
                itemRatingRatingBarField3.gone()
            }

            // Missing ratings are left out of the average, e.g. 4 and 5 with one missing gives
            // 9 / 2 = 4.5 stars; with none at all it is 0.
            val average = item.ratings.toList().filterNotNull().run { sum().toDouble().div(size.coerceAtLeast(1)) }
            // The bar shows whole stars only. roundToInt rounds halves up, so an average of 4.5
            // shows 5 stars and 4.33 shows 4.
            itemRatingAverageRatingBar.rating = average.roundToInt().toFloat()

            binding.itemRatingShowMore.setOnClickListener {
                collapseListener(item)
            }
        }
    }

    /**
     * Builds the exchange line from the formatted string resource with four arguments: host name,
     * guest name, score and formatted date.
     */
    private fun getExchangeDetail(
        extraData: ExtraData,
        ratedUsername: String?
    ): String {
        val hostName: String?
        val guestName: String?
        when (extraData.role) {
            // When the role key is the host key, extraData.name is the host and the rated user is
            // the guest. The guest key swaps the two, and any other key leaves both names empty.
            Role.HOST.key -> {
                hostName = extraData.name
                guestName = ratedUsername
            }
            Role.GUEST.key -> {
                hostName = ratedUsername
                guestName = extraData.name
            }
            else -> {
                hostName = ""
                guestName = ""
            }
        }
        return itemView
            .context
            .resources
            .getString(
                R.string.rating_exchange_detail,
                hostName,
                guestName,
                extraData.score!!.toString(),
                DateFormats.formatDate(extraData.date)
            )
    }

    /**
     * Unlimited lines with no ellipsis show the whole comment. Only the rows with a non-null
     * rating are shown again, which matches the rows that initRatings left in place.
     */
    private fun expand(item: RatingsAdapter.RatingView.Rating, withAnimation: Boolean) {
        with(binding) {
            // Called before any content changes so that the starting height is measured on the old
            // layout.
            if (withAnimation) itemRatingContentWrapper.willAnimateHeight()
            itemRatingFeedback.run {
                maxLines = Integer.MAX_VALUE
                ellipsize = null
            }
            if (item.ratings.first != null) {
                itemRatingField1.visible()
                itemRatingRatingBarField1.visible()
            }
            if (item.ratings.second != null) {
                itemRatingField2.visible()
                itemRatingRatingBarField2.visible()
            }
            if (item.ratings.third != null) {
                itemRatingField3.visible()
                itemRatingRatingBarField3.visible()
            }
            itemRatingShowMore.text = itemView.context.string(R.string.show_less)
        }
    }

    private fun collapse(withAnimation: Boolean) {
        with(binding) {
            if (withAnimation) itemRatingContentWrapper.willAnimateHeight()
            itemRatingFeedback.run {
                // Four lines end in an ellipsis. All three rating rows are hidden whether or not
                // they have values, and expand restores them.
                maxLines = 4
                ellipsize = TextUtils.TruncateAt.END
            }
            itemRatingField1.gone()
            itemRatingField2.gone()
            itemRatingField3.gone()
            itemRatingRatingBarField1.gone()
            itemRatingRatingBarField2.gone()
            itemRatingRatingBarField3.gone()
            itemRatingShowMore.text = itemView.context.string(R.string.show_more)
        }
    }

    // Animates the view from its current height to the height it gets on the next layout pass
    private fun View.willAnimateHeight() {
        // The height is read now, before the caller changes the content. The pre-draw callback
        // then reads the height from after the next layout pass.
        val initialHeight = height
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once so the animation starts only once per call, even though pre-draw
                // fires on every frame.
                viewTreeObserver.removeOnPreDrawListener(this)

                ValueAnimator
                    .ofInt(initialHeight, height)
                    .also {
                        it.addUpdateListener { va ->
                            val value = va.animatedValue as Int
                            val layoutParams = layoutParams
                            // On each frame a fixed height is forced through the layout params, so
                            // the view grows or shrinks step by step from the old height to the
                            // new one.
                            layoutParams.height = value
                            setLayoutParams(layoutParams)
                        }
                    }
                    .also {
                        it.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                val layoutParams = layoutParams
                                // Going back to WRAP_CONTENT at the end lets later content changes
                                // resize the view normally instead of keeping the last animated
                                // height.
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                setLayoutParams(layoutParams)
                            }
                        })
                    }
                    .also {
                        it.duration = 400
                    }
                    .start()
                // Returning false cancels this draw pass. The frame at the final height is never
                // shown before the animation starts from the old height.
                return false
            }
        })
    }
}
