package com.gardevel.android.ui.global.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnPreDraw
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.gardevel.android.R
import com.gardevel.android.ui.ktextensions.themeColor

import java.util.Locale

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Lowercased with Locale.ROOT so the result does not depend on the device locale. Spaces
     * become non-breaking so the label never wraps across two lines.
     */
    private val showMore: String = context.getString(
        R.string.show_more
    )
        .lowercase(
            Locale.ROOT
        )
        .replace(" ", "\u00A0") // NON-BREAKING SPACE;
    private val showLess: String = context.getString(
        R.string.show_less
    )
        .lowercase(
            Locale.ROOT
        )
        .replace(" ", "\u00A0") // NON-BREAKING SPACE;
    private var isDisplayingViewMore: Boolean = false

    var collapsedLines: Int = 3

    var isDialogDisplayEnabled: Boolean = false

    // Full text; setting a new value shows it and re-applies the collapsed form
    var expandableText: CharSequence? = null
        set(value) {
            // Skipping an unchanged value avoids resetting the text and collapsing again. The
            // shown text then diverges from expandableText once collapsed.
            if (field != value) {
                field = value
                text = expandableText
                initializeCollapsibleText()
            }
        }
    internal var isEligibleForDialogDisplay = false

    private fun animateHeight() {
        // Measured from the text just assigned; the animation runs from the current on-screen
        // height to this value.
        val targetHeight = newHeight
        ValueAnimator
            .ofInt(this.height, targetHeight)
            .apply {
                addUpdateListener { animation ->
                    val heightValue = animation.animatedValue as Int
                    val layoutParams = this@ExpandableTextView.layoutParams
                    layoutParams.height = heightValue
                    this@ExpandableTextView.layoutParams = layoutParams
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // This makes the height not constrained anymore so the view can expand/collapse when clicking "Show more"/"Show less"
                        this@ExpandableTextView.layoutParams =
                            layoutParams.apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                interpolator = AccelerateInterpolator()
                duration = 400L
                start()
            }
    }

    /**
     * Spannable string to display when we want to collapse the description back.
     * It'll look like the truncated String + ellipsis + View More
     */
    internal fun collapsedSpannableString(): SpannableStringBuilder {
        // It changes based on lineCount, to have the "View More" text fit after "...".
        val expandedTextEnd = layout.getLineEnd(collapsedLines - 1) - 2
        // Example: if line three ends at offset 120, expandedTextEnd is 118. With a 9-character
        // label, the text is cut at 109, trimmed back to the last space, and that space dropped
        // before the ellipsis.
        val spannableString =
            SpannableStringBuilder(expandableText?.subSequence(0, (expandedTextEnd - showMore.length).coerceAtLeast(0))?.let {
                // Walk back to the last space so the cut falls between words; with no space at
                // all, nothing of the text is kept.
                var indexOfSpace = it.length - 1
                while (indexOfSpace > -1 && it[indexOfSpace] != ' ')
                    indexOfSpace--
                if (indexOfSpace > -1)
                    it.subSequence(0, indexOfSpace + 1)
                else
                    ""
            }?.dropLast(1))
                .append(ELLIPSIS)
                .append(showMore)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The dialog needs both the opt-in flag and a text longer than
                // MIN_LINES_FOR_DIALOG_DISPLAY lines. Otherwise the text expands inline.
                if (isDialogDisplayEnabled && isEligibleForDialogDisplay) {
                    context.let { ctx ->
                        MaterialAlertDialogBuilder(ctx)
                            .setMessage(expandableText)
                            .setPositiveButton(ctx.getString(R.string.common_close)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create().show()
                    }
                } else {
                    isDisplayingViewMore = false
                    text = expandedSpannableString()
                    animateHeight()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.themeColor(R.attr.secondary)
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }
        // Only the label is clickable; taps reach the span through the LinkMovementMethod set in
        // initializeCollapsibleText.
        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(showMore),
            spannableString.indexOf(showMore) + showMore.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Spannable string to display when we want to expand the description.
     * It'll look like the original String + SPACE + View Less text
     * (it's never used when in Dialog display mode, isDisplayingViewMore is false)
     */
    private fun expandedSpannableString(): SpannableStringBuilder {
        val spannableString =
            SpannableStringBuilder(expandableText)
                .append(SPACE)
                .append(showLess)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                isDisplayingViewMore = true
                text = collapsedSpannableString()
                animateHeight()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.themeColor(R.attr.secondary)
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }
        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(showLess),
            spannableString.indexOf(showLess) + showLess.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * In order to get the new height programmatically we can use the StaticLayout class to measure it and
     * it isn't visible until it is drawn so we wouldn't be able get the correct height
     */
    private val newHeight: Int
        get() {
            // Mirrors the view's text size and typeface so the measured height matches what the
            // view draws.
            val paint = TextPaint().apply {
                isAntiAlias = true
                textSize = this@ExpandableTextView.textSize
                typeface = this@ExpandableTextView.typeface
            }

            // StaticLayout.Builder exists from API 23; older versions use the constructor with the
            // same spacing values.
            val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .build()
            } else {
                StaticLayout(
                    text, 0, text.length, paint, width,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true
                )
            }
            return layout.height
        }

    /**
     * Once laid out, collapses the text when it has more lines than collapsedLines
     * and marks long texts as eligible for dialog display.
     */
    private fun initializeCollapsibleText() {
        // Deferred until just before drawing, so layout and lineCount reflect the new text.
        doOnPreDraw {
            // Example: with collapsedLines = 3, a 5-line text collapses and a 3-line text stays
            // full. A value of 0 or less never collapses.
            val isCollapsible: Boolean = collapsedLines in 1 until lineCount

            isEligibleForDialogDisplay = lineCount > MIN_LINES_FOR_DIALOG_DISPLAY
            if (isCollapsible) {
                text = collapsedSpannableString()
                // Without a movement method, the ClickableSpan never receives taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    companion object {
        /**
         * The trailing space separates the ellipsis from the label.
         */
        private const val ELLIPSIS = "\u2026 "
        private const val MIN_LINES_FOR_DIALOG_DISPLAY = 6
        private const val SPACE = " "
    }
}
