/*
 * Renders the dashboard filling panel, whose title, description, image, call-to-action text and
 * optional progress bar depend on which FillingPanelAction is bound. bind maps each action subtype
 * to its resources and passes them to updateFillingPanel, which writes every view in one place.
 * For profile verification, the description is a three-line list whose lines each start with a
 * check icon drawn through an ImageSpan. The progress bar animates with a ValueAnimator only when
 * the shown percentage differs from the new one. The animator is kept in progressAnimation so that
 * a new animation is not started while one is still running.
 */
package com.gardevel.android.ui.search.content.widgets.dashboard

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemDashboardFillingPanelBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.spToPx
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.search.content.model.FillingPanelAction
import com.gardevel.android.ui.search.content.model.FillingPanelProfileVerificationStep
import com.gardevel.android.ui.search.content.widgets.dashboard.listener.DashboardListener

class DashboardFillingPanelViewHolder(
        private val binding: ItemDashboardFillingPanelBinding,
        private var dashboardListener: DashboardListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The list layout gets more line spacing than plain text. The ImageSpan draw override reads
     * the description's current lineSpacingExtra, so both values also affect where the check icons
     * sit.
     */
    private val defaultLineSpacingExtra = 6.spToPx.toFloat()
    private val listLineSpacingExtra = 8.spToPx.toFloat()

    private var progressAnimation: ValueAnimator? = null

    companion object {
        private const val PROGRESS_ANIMATION_DURATION = 1000L
    }

    fun bind(view: DashboardAdapter.DashboardView.FillingPanel) {
        val action = view.action
        // The click handler reports the action captured at bind time. When the action is null, a
        // click does nothing.
        binding.root.setOnClickListener { action?.let { dashboardListener.onFillingPanelClick(it) } }

        when (action) {
            is FillingPanelAction.RenewSubscription -> {
                updateFillingPanel(
                        title = itemView.context.getString(R.string.filling_panel_membership_expired_title),
                        description = itemView.context.getString(R.string.filling_panel_membership_expired_content),
                        drawable = itemView.context.drawable(R.drawable.img_filling_panel_renew_membership),
                        cta = itemView.context.getString(R.string.filling_panel_membership_expired_cta)
                )
            }
            is FillingPanelAction.CreateHome -> {
                updateFillingPanel(
                        title = itemView.context.getString(R.string.filling_panel_create_your_home_title),
                        description = itemView.context.getString(R.string.filling_panel_create_your_home_content, action.guestPointsReward),
                        drawable = itemView.context.drawable(R.drawable.img_filling_panel_create_your_home),
                        cta = itemView.context.getString(R.string.filling_panel_create_your_home_title_cta)
                )
            }
            is FillingPanelAction.CompleteHome -> {
                updateFillingPanel(
                        title = itemView.context.getString(R.string.filling_panel_complete_your_home_title),
                        description = itemView.context.getString(R.string.filling_panel_complete_your_home_content),
                        drawable = itemView.context.drawable(R.drawable.img_filling_panel_complete_home),
                        cta = itemView.context.getString(R.string.filling_panel_complete_your_home_title_cta),
                        progress = action.completionRate
                )
            }
            is FillingPanelAction.VerifyProfile -> {
                // Uses a spannable list instead of a plain description and pulls the
                // call-to-action up with a negative top margin. Its progress value and label come
                // from the verification step rather than a completion rate.
                updateFillingPanel(
                        title = itemView.context.getString(R.string.filling_panel_verify_profile_title),
                        spannableStringBuilder = getProfileVerificationContent(action.step),
                        isList = true,
                        drawable = itemView.context.drawable(R.drawable.img_filling_panel_profile),
                        cta = itemView.context.getString(R.string.filling_panel_verify_profile_cta),
                        ctaTopMargin = -16.px,
                        progress = action.step.completionProgress(),
                        progressText = action.step.completionProgressText()
                )
            }
            is FillingPanelAction.CompleteProfile -> {
                updateFillingPanel(
                        title = itemView.context.getString(R.string.filling_panel_complete_profile_title),
                        description = itemView.context.getString(R.string.filling_panel_complete_profile_content),
                        drawable = itemView.context.drawable(R.drawable.img_filling_panel_profile),
                        cta = itemView.context.getString(R.string.filling_panel_complete_profile_cta),
                        progress = action.completionRate
                )
            }
            is FillingPanelAction.CompleteOtherHome -> {
                updateFillingPanel(
                        title = itemView.context.getString(R.string.filling_panel_complete_other_home_title),
                        description = itemView.context.getString(R.string.filling_panel_complete_other_home_content),
                        drawable = itemView.context.drawable(R.drawable.img_filling_panel_complete_home),
                        cta = itemView.context.getString(R.string.filling_panel_complete_other_home_cta),
                        progress = action.completionRate
                )
            }
            is FillingPanelAction.TakeSubscription -> {
                updateFillingPanel(
                        title = itemView.context.getString(R.string.filling_panel_activate_membership_title),
                        description = itemView.context.getString(R.string.filling_panel_activate_membership_content, action.guestPointsReward),
                        drawable = itemView.context.drawable(R.drawable.img_filling_panel_activate_membership),
                        cta = itemView.context.getString(R.string.filling_panel_activate_membership_cta)
                )
            }
            // With no action, none of the views are touched, so the panel keeps whatever an
            // earlier bind wrote into it.
            null -> Unit
        }
    }

    private fun getProfileVerificationContent(step: FillingPanelProfileVerificationStep): SpannableStringBuilder {
        val emailString = itemView.context.getString(R.string.filling_panel_verify_profile_step_1)
        val photoString = itemView.context.getString(R.string.filling_panel_verify_profile_step_2)
        val idDocumentString = itemView.context.getString(R.string.filling_panel_verify_profile_step_3)
        // Each step line is prefixed with three spaces, and the icon span later replaces the first
        // of them. For "   Email\n", the email text starts at index 3, so the icon covers the
        // range 3-3 to 3-2, which is 0 to 1.
        return SpannableStringBuilder()
                .append("   $emailString")
                .append("\n")
                .append("   $photoString")
                .append("\n")
                .append("   $idDocumentString")
                .append("\n").apply {
                    // Step indices 0, 1 and 2 are matched to the email, photo and ID document
                    // lines, and the step object decides for each index whether that line is
                    // marked done.
                    setSpan(step, 0, indexOf(emailString))
                    setSpan(step, 1, indexOf(photoString))
                    setSpan(step, 2, indexOf(idDocumentString))
                }
    }

    // Puts the step's check icon on the leading spaces in front of the step text starting at [at]
    private fun SpannableStringBuilder.setSpan(step: FillingPanelProfileVerificationStep, currentStep: Int, at: Int) {
        // A completed step gets the success check icon, and a pending step gets the tertiary
        // background check icon.
        val icon = if (step.hasCompletedStep(currentStep)) R.drawable.ic_check_fill_success
        else R.drawable.ic_check_fill_background_tertiary_light
        setSpan(object : ImageSpan(itemView.context, icon, DynamicDrawableSpan.ALIGN_BASELINE) {
            override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
                // With baseline alignment the icon is placed relative to bottom, and bottom
                // includes the extra line spacing. Subtracting lineSpacingExtra lifts the icon
                // back up so it lines up with its own line of text.
                super.draw(canvas, text, start, end, x, top, y, bottom - binding.itemDashboardFillingPanelDescriptionTv.lineSpacingExtra.toInt(), paint)
            }
        }, at - 3, at - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    private fun updateFillingPanel(
            title: String,
            description: String? = null,
            spannableStringBuilder: SpannableStringBuilder? = null,
            isList: Boolean = false,
            cta: String,
            ctaTopMargin: Int = 16.px,
            drawable: Drawable?,
            progress: Int? = null,
            progressText: String? = null
    ) {
        binding.apply {
            itemDashboardFillingPanelTitleTv.text = title
            itemDashboardFillingPanelDescriptionTv.apply {
                // A plain description takes precedence over the spannable one. If both are null,
                // the text is cleared.
                text = description ?: spannableStringBuilder
                setLineSpacing(if (isList) listLineSpacingExtra else defaultLineSpacingExtra, 1f)
            }
            itemDashboardFillingPanelIv.setImageDrawable(drawable)
            itemDashboardFillingPanelCtaTv.apply {
                text = cta
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Only the top margin changes between cases, and the bottom margin is always
                    // 16px. Assigning layoutParams back makes the view apply the new margins.
                    setMargins(0, ctaTopMargin, 0, 16.px)
                }.also { layoutParams = it }
            }

            progress?.let {
                // Progress values are in percent, while the indicator stores them scaled to its
                // max. For example, with max 1000 the factor is 10, so 40% is stored as 400.
                // Integer division drops any remainder of max / 100.
                val scaleFactor = itemDashboardFillingPanelProgressIndicator.max / 100

                //In that case, we want to animate the progress to the new value
                if (itemDashboardFillingPanelProgressIndicator.progress / scaleFactor != progress) {
                    animateProgressIndicator(progress, progressText)
                } else { //In this case, we just want to set the progress value
                    itemDashboardFillingPanelProgressIndicator.progress = progress * scaleFactor
                    itemDashboardFillingPanelProgressIndicator.visible()

                    itemDashboardFillingPanelProgressValueTv.text = progressText
                            ?: itemDashboardFillingPanelProgressValueTv.context.getString(R.string.progress_percentage, progress)
                    itemDashboardFillingPanelProgressValueTv.visible()
                }
            } ?: run {
                itemDashboardFillingPanelProgressIndicator.gone()
                itemDashboardFillingPanelProgressValueTv.gone()
            }
            // The root is made visible on every update, whichever action is shown.
            root.visible()
        }
    }

    private fun animateProgressIndicator(progress: Int, progressText: String? = null) {
        // If an animation is still running, this call returns without changes, so the new target
        // and its text are not applied.
        if (progressAnimation == null || (progressAnimation != null && !progressAnimation!!.isRunning)) {
            val scaleFactor = binding.itemDashboardFillingPanelProgressIndicator.max / 100

            binding.itemDashboardFillingPanelProgressIndicator.visible()
            binding.itemDashboardFillingPanelProgressValueTv.visible()

            // The animation starts from the indicator's current raw value and ends at the target
            // scaled by max / 100, running over PROGRESS_ANIMATION_DURATION.
            progressAnimation = ValueAnimator.ofInt(binding.itemDashboardFillingPanelProgressIndicator.progress,
                    progress * scaleFactor).apply {
                addUpdateListener {
                    val animProgress = it.animatedValue as Int
                    val progressPercentage = animProgress / scaleFactor

                    binding.itemDashboardFillingPanelProgressIndicator.progress = animProgress

                    // Without fixed text, the label follows the animated value as a percentage on
                    // every frame.
                    if (progressText == null) {
                        binding.itemDashboardFillingPanelProgressValueTv.text = itemView.context.getString(R.string.progress_percentage, progressPercentage)
                    }
                }
                duration = PROGRESS_ANIMATION_DURATION
                start()
            }

            // Fixed text is set once, right after the animation starts, and stays the same while
            // the bar moves.
            if (progressText != null) {
                binding.itemDashboardFillingPanelProgressValueTv.text = progressText
            }
        }
    }
}
