/*
 * Shows a profile completion row with a title and a progress indicator, and reports clicks with
 * the given tag. Below 100, the bar and a label are shown. For "verification" the label is a step
 * ratio out of `MAX_VERIFICATION_STEPS`, for "confidentialInformation" it is a percentage, and for
 * any other tag it is empty. At exactly 100 the whole progress group is hidden.
 */
package com.gardevel.android.ui.profile.ui.generic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewProfileEditCellBinding
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.profile.interfaces.ProfileCellListener
import kotlin.math.roundToInt

class ProfileEditCompletionCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileEditCellBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ProfileCellListener? = null

    fun init(tag: String, title: String, progress: Int, listener: ProfileCellListener? = null) {
        this.listener = listener

        binding.apply {
            profileEditTitleTv.text = title

            profileEditLayout.setSafeOnClickListener {
                // Qualified to read the field, which `unregister` clears, so clicks after
                // `unregister` reach no listener.
                this@ProfileEditCompletionCellView.listener?.onCellClicked(tag)
            }

            if (progress != 100) {
                profileEditProgress.progress = progress
                profileEditProgressTv.text = when (tag) {
                    "verification" -> {
                        // Maps a percentage to whole steps, for example 67 gives 2.01, which
                        // rounds to 2. Likewise 50 gives 1.5, which `roundToInt` rounds up to 2.
                        val progressSteps = ((progress.toFloat().div(100)).times(MAX_VERIFICATION_STEPS)).roundToInt()
                        context.getString(R.string.progress_ratio, progressSteps, MAX_VERIFICATION_STEPS)
                    }
                    "confidentialInformation" -> context.getString(R.string.progress_percentage, progress)
                    else -> ""
                }
                profileEditProgressGroup.visible()
            } else {
                profileEditProgressGroup.gone()
            }
        }
    }

    fun unregister() {
        this.listener = null
    }

    companion object {
        /**
         * Denominator of the verification ratio label and the scale used to turn a percentage into
         * steps.
         */
        const val MAX_VERIFICATION_STEPS = 3
    }
}
