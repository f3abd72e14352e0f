/*
 * Shows a completion percentage as a circular progress indicator with an icon and a text value,
 * all sized from the view's smaller side. At construction it sizes the children at once if a
 * layout already exists; otherwise it waits for the first layout change. Sizing makes the
 * indicator a square with sides equal to the smaller dimension and makes the icon half that width,
 * then shows all three children. Progress is stored at ten units per percent. setHomeCompletion
 * jumps straight to a value, while animateHomeCompletion eases toward it over one second and
 * ignores calls made while an earlier animation is still running.
 */
package com.gardevel.android.ui.home.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardevel.android.databinding.ViewHomeIncompleteBinding
import com.gardevel.android.ui.ktextensions.widgets.visible
import kotlin.math.min

class HomeIncompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Units of progress per percent, so 100% maps to a maximum of 1000 and animations move in
         * finer steps than whole percents.
         */
        const val MULTIPLIER_PROGRESS = 10
        private const val PROGRESS_ANIMATION_DURATION = 1000L
    }

    private val binding = ViewHomeIncompleteBinding.inflate(LayoutInflater.from(context), this)
    private var homeCompletionAnimator: ValueAnimator? = null

    init {
        initView()
    }

    private fun initView() {
        // A valid existing layout is used right away; otherwise sizing is deferred until the first
        // layout pass.
        when (isLaidOut && !isLayoutRequested) {
            true -> initSize(width, height)
            false -> addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    // The listener removes itself, so sizing happens only once and later size
                    // changes do not resize the children.
                    v.removeOnLayoutChangeListener(this)

                    initSize(this@HomeIncompleteView.width, this@HomeIncompleteView.height)
                }
            })
        }
    }

    private fun initSize(parentWidth: Int, parentHeight: Int) {
        val minDimension = min(parentWidth, parentHeight)
        // With a zero or negative side, for example a first layout of 0 by 400, it returns before
        // any child is resized or made visible.
        if (minDimension <= 0) return

        binding.viewHomeIncompleteProgress.run {
            max = 100 * MULTIPLIER_PROGRESS
            indicatorSize = minDimension
            // The corner radius is half the side, for example 200 for a 400 px side.
            trackCornerRadius = minDimension / 2

            layoutParams = layoutParams.apply {
                width = minDimension
                height = minDimension
            }
            visible()
        }

        binding.viewHomeIncompleteIconIv.run {
            layoutParams = layoutParams.apply {
                // For a 400 px side the icon is 200 px wide, and its height follows its content.
                width = (minDimension * 0.5).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            visible()
        }

        binding.viewHomeIncompleteValueTv.visible()
    }

    fun progress() = binding.viewHomeIncompleteProgress.progress

    fun setHomeCompletion(completion: Int) {
        binding.viewHomeIncompleteProgress.run {
            // The maximum is set here as well, so the value scales correctly even if initSize has
            // not run yet.
            max = 100 * MULTIPLIER_PROGRESS
            // For example, a completion of 45 gives a progress of 450 and the text "  45%".
            progress = completion * MULTIPLIER_PROGRESS
            binding.viewHomeIncompleteValueTv.text = "  $completion%"
        }
    }

    /**
     * Animates the progress to the given completion, starting from startProgress or the current progress.
     * Does nothing while a previous animation is still running.
     */
    fun animateHomeCompletion(completion: Int, startProgress: Int? = null) {
        homeCompletionAnimator?.run {
            // A request that arrives during a running animation is dropped, not queued, so the
            // display can show an older completion.
            if (this.isRunning) return
        }

        binding.viewHomeIncompleteProgress.run {
            // startProgress is in scaled units, like progress(), while completion is a percent; a
            // start of 0 with a completion of 60 animates from 0 to 600.
            homeCompletionAnimator = ValueAnimator.ofInt(startProgress ?: progress, completion * MULTIPLIER_PROGRESS).apply {
                duration = PROGRESS_ANIMATION_DURATION
                interpolator = DecelerateInterpolator()
                addUpdateListener { updatedAnimation ->
                    (updatedAnimation.animatedValue as? Int)?.let {
                        this@run.progress = it
                        // Integer division rounds down, so a progress of 455 shows 45%.
                        binding.viewHomeIncompleteValueTv.text = "  ${it / MULTIPLIER_PROGRESS}%"
                    }
                }
                start()
            }
        }
    }
}
