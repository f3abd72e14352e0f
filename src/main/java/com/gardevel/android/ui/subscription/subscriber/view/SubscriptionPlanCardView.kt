/*
 * Renders one subscription plan card, in either a collection or a classic style, inside a
 * ConstraintLayout. The host calls init with the plan flags and prices, which sets the title, the
 * status badge, the benefits toggle, the background and the call-to-action button, and registers
 * callbacks through setActionListener and setUrlListener. Tapping the benefits row records the
 * list's current height, lets the adapter swap its rows, then animates the RecyclerView from the
 * old height to the newly measured one while rotating the arrow. When the title wraps to more than
 * one line, its constraints are rewritten so it sits below the status badge.
 */
package com.gardevel.android.ui.subscription.subscriber.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gardevel.android.R
import com.gardevel.android.databinding.ViewSubscriptionPlanCardBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.spToPx
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.subscription.plan.benefits.SubscriptionPlanBenefitsAdapter

class SubscriptionPlanCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as parent, so the card's children are attached directly
     * to this ConstraintLayout.
     */
    private val binding = ViewSubscriptionPlanCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * launchUrl returns a lambda that reads urlListener only when a benefit link is used, so
     * setUrlListener still takes effect when called after construction.
     */
    private val benefitsAdapter = SubscriptionPlanBenefitsAdapter(launchUrl())

    private var actionListener: SubscriptionPlanAction? = null
    private var urlListener: ((String) -> Unit)? = null

    /**
     * Holds the running height animation so the next toggle can cancel it before starting another.
     */
    internal var heightAnimator: ValueAnimator? = null

    private fun launchUrl(): (String) -> Unit = {
        urlListener?.invoke(it)
    }

    /**
     * Clones the current constraints, pins the title's top to the badge's bottom and its end to
     * the card's own end (id resolves to this view), then applies them back. Nothing reverses
     * this, so once moved the title stays below the badge for any later init call.
     */
    private fun moveTitleBelowStatus() {
        ConstraintSet().run {
            clone(this@SubscriptionPlanCardView)

            connect(
                R.id.subscription_plan_card_title_tv,
                ConstraintSet.TOP, R.id.subscription_plan_card_status_tv, ConstraintSet.BOTTOM, 16.px
            )
            connect(
                R.id.subscription_plan_card_title_tv,
                ConstraintSet.END, id, ConstraintSet.END, 24.px
            )

            applyTo(this@SubscriptionPlanCardView)
        }
    }

    /**
     * Cancels any rotation still running, then turns the arrow to 0 degrees when expanded is true
     * and to 180 otherwise over 300 ms. The click handler passes the negated adapter result, so an
     * expanded list shows the arrow at 180.
     */
    private fun rotateToggle(expanded: Boolean) {
        binding.subscriptionPlanCardBenefitsIv.animate()
            .run {
                cancel()

                rotation(if (expanded) 0f else 180f)
                    .setDuration(300L)
                    .start()
            }
    }

    private fun willAnimateHeight(mainView: View) {
        // Read before the adapter changes its rows, which makes it the start height; the caller
        // must therefore invoke this before toggling the benefits.
        val currentHeight = mainView.height

        // Cancelling also delivers onAnimationEnd, which resets the height to WRAP_CONTENT so the
        // next measure reflects the new rows.
        heightAnimator?.cancel()
        mainView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mainView.viewTreeObserver.removeOnPreDrawListener(this)

                // mainView.height is now the height measured with the new rows; going from 120 to
                // 480 pixels, for example, grows the list over 400 ms.
                val valueAnimator = ValueAnimator.ofInt(currentHeight, mainView.height)
                valueAnimator.addUpdateListener {
                    // Reassigning layoutParams requests a new layout, so each animated value takes
                    // effect on the next frame.
                    mainView.layoutParams = mainView.layoutParams.apply {
                        height = it.animatedValue as Int
                    }
                }
                valueAnimator.addListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mainView.layoutParams = mainView.layoutParams.apply {
                            // Returns to WRAP_CONTENT so later content changes are not clipped by
                            // the last fixed height.
                            height = LayoutParams.WRAP_CONTENT
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                valueAnimator.duration = 400L
                valueAnimator.start()

                heightAnimator = valueAnimator

                // Returning false skips this frame's draw, so the list never appears at its final
                // height before the animation starts.
                return false
            }

        })
    }

    /**
      *
      * @param isLoyalty selects the loyalty benefits of the Classic plan and the loyalty renewal text
      * @param price is used by collection plan and classic plan. If classic plan loyalty price should be set as well
      * @param loyaltyPrice shown on renewal with loyalty, and passed to the action when price is missing
      *
      */
    fun init(
        isCollection: Boolean,
        isActive: Boolean,
        expired: Boolean = false,
        isLoyalty: Boolean = false,
        price: String? = null,
        loyaltyPrice: String? = null
    ) {
        binding.run {
            // Accent text colour for collection plans and primary text colour for classic ones;
            // the title, the benefits label and the arrow icon all use it.
            val primaryColor = context.themeColor(
                if (isCollection) R.attr.accentText else R.attr.primaryText
            )

            subscriptionPlanCardTitleTv.run {
                if (isCollection) {
                    text = context.getString(R.string.subscription_plan_collection)
                    setTextColor(primaryColor)
                } else {
                    text = context.getString(R.string.subscription_plan_classic)
                    setTextColor(primaryColor)
                }

                // lineCount is only reliable after a completed layout with none pending; otherwise
                // the check waits for the next layout pass.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    // There are two possibilities of statuses here.
                    //  1. It is on the same line as title.
                    //  2. It is next to the amount and below the title.
                    //
                    // When the title text is too large, when title is displayed 2 lines or more,
                    // we know that status is next to amount which means that the title should be
                    // below the status.
                    if (layout.lineCount > 1) {
                        moveTitleBelowStatus()
                    }
                } else {
                    addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed on the first call so the check runs once per init.
                            view.removeOnLayoutChangeListener(this)

                            if ((view as TextView).layout.lineCount > 1) {
                                moveTitleBelowStatus()
                            }
                        }

                    })
                }
            }
            // Expired wins over active, and active wins over the collection recommendation; a
            // classic plan that is neither expired nor active hides the badge. With expired = true
            // and isActive = true, the expired text on the error tint is shown.
            subscriptionPlanCardStatusTv.run {
                if (expired) {
                    text = context.getString(R.string.subscription_plan_expired)
                    setTextColor(context.themeColor(R.attr.accentText))
                    background.setTint(context.themeColor(R.attr.error))
                } else
                    if (isActive) {
                        text = context.getString(R.string.subscription_plan_active)
                        setTextColor(context.themeColor(R.attr.accentText))
                        background.setTint(context.themeColor(R.attr.recommended))
                    } else if (isCollection) {
                        text = context.getString(R.string.subscription_plan_collection_recommended)
                        setTextColor(context.themeColor(R.attr.accentDarkText))
                        background.setTint(context.themeColor(R.attr.accentText))
                    } else {
                        gone()
                    }
            }

            subscriptionPlanCardContentTv.visibleOrGone(isCollection)

            subscriptionPlanCardBenefitsTv.run {
                setTextColor(primaryColor)
                // OR-ing keeps the paint's existing flags while adding the underline.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            subscriptionPlanCardBenefitsIv.setColorFilter(primaryColor)

            subscriptionPlanCardBenefitsRv.run {
                layoutManager = LinearLayoutManager(context)
                adapter = benefitsAdapter
            }

            subscriptionPlanCardBenefitsClickView.setOnClickListener {
                willAnimateHeight(subscriptionPlanCardBenefitsRv)

                // Collection cards always pass true, while classic cards pass isLoyalty to choose
                // the loyalty benefits; the returned Boolean drives the arrow.
                val expanded = if (isCollection) benefitsAdapter.toggleCollectionBenefits(true)
                else benefitsAdapter.toggleClassicBenefits(isLoyalty)

                rotateToggle(!expanded)
            }

            subscriptionPlanCardBackgroundView.run {
                background = context.drawable(
                    if (isCollection) R.drawable.bg_rounded_filled_stroke_dark_selectable
                    else R.drawable.bg_rounded_filled_stroke_tertiary_selectable
                )

                // Marks the card selected so the selectable background drawable shows its selected
                // state.
                isSelected = true
            }

            subscriptionPlanCardCtaBtn.run {
                setBackgroundColor(
                    context.themeColor(
                        if (isCollection) R.attr.collectionAccentBackground
                        else R.attr.primary
                    )
                )

                setOnClickListener {
                    // Sends price when it is present and loyaltyPrice otherwise; if both are null,
                    // the action receives null.
                    actionListener?.onClick(isCollection, price ?: loyaltyPrice)
                }

                // Expired cards offer renewal, with a second line when isLoyalty is true and a
                // loyaltyPrice is given; inactive cards show the selection text; active, unexpired
                // cards hide the button.
                if (expired) {
                    val title = context.getString(R.string.subscription_plan_renew, price)
                    if (isLoyalty && loyaltyPrice != null) {
                        val body =
                            context.getString(R.string.subscription_renew_loyalty_price, loyaltyPrice)

                        // Normal weight so that only the title span below is bold.
                        setTypeface(null, Typeface.NORMAL)

                        // The title covers 0 until title.length and gets 16 sp bold, and the body
                        // follows the newline, so with a 12-character title the body starts at 13.
                        val text = SpannableString("$title\n$body")
                        text.setSpan(
                            AbsoluteSizeSpan(16.spToPx),
                            0,
                            title.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        text.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            title.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        // indexOf returns the first match, which is title.length + 1 unless the
                        // body text also occurs earlier; from there to the end the text gets 14
                        // sp.
                        val loyaltyBodyStart = text.indexOf(body)
                        if (loyaltyBodyStart != -1) {
                            text.setSpan(
                                AbsoluteSizeSpan(14.spToPx),
                                loyaltyBodyStart,
                                text.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }

                        this.text = text
                    }

                    else this.text = title
                } else if (!isActive) {
                    text = context.getString(R.string.subscription_plan_selection_cta)
                } else {
                    gone()
                }
            }
        }
    }

    /**
     * The button click reads this at tap time, so it may be set before or after init.
     */
    fun setActionListener(action: SubscriptionPlanAction) {
        actionListener = action
    }

    fun setUrlListener(listener: (url: String) -> Unit) {
        urlListener = listener
    }

    /**
     * Callback for the button, receiving the plan type and the price resolved as price or else
     * loyaltyPrice.
     */
    interface SubscriptionPlanAction {
        fun onClick(isCollection: Boolean, price: String?)
    }
}
