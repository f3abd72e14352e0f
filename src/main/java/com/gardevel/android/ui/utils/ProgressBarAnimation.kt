/*
 * Animates a progress bar, and optionally a percentage label, from one value to a target value
 * over the given duration with a fast-out-slow-in curve.
 */
package com.gardevel.android.ui.utils

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import android.widget.TextView

class ProgressBarAnimation(
    private val progressBar: ProgressBar?,
    private val progressTV: TextView? = null,
    duration: Long = 1000L
) : Animation() {

    /**
     * Set from and progress before the animation starts, because each frame reads them.
     */
    var from: Float = 0f
    var progress: Float = 0f

    init {
        setDuration(duration)
        interpolator = FastOutSlowInInterpolator()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)

        // Interpolates linearly between the two values. For example, from 20 to 80 at an
        // interpolated time of 0.5 gives 50, which is shown as "50%". The result is truncated to
        // an Int.
        val value = from + (progress - from) * interpolatedTime
        progressBar?.progress = value.toInt()
        progressTV?.text = "${value.toInt()}%"
    }
}
