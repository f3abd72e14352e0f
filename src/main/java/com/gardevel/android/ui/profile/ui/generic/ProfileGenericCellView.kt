/*
 * Fills a generic profile row with a title, an optional title icon, an optional subtitle with its
 * own optional icon, and a click that reports the tag. Everything is set in one `init` call. No
 * listener is stored and there is no `unregister`.
 */
package com.gardevel.android.ui.profile.ui.generic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.gardevel.android.databinding.ViewProfileGenericCellBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.profile.interfaces.ProfileCellListener

class ProfileGenericCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileGenericCellBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(
        tag: String,
        listener: ProfileCellListener? = null,
        title: String? = null,
        @DrawableRes titleIcon: Int? = null,
        subtitle: String? = null,
        @DrawableRes subtitleIcon: Int? = null
    ) {
        binding.apply {
            profileGenericCellTitleTv.text = title
            // A title icon is only shown when one is passed, and a null icon leaves the view as it
            // was.
            titleIcon?.let {
                profileGenericCellTitleIv.setImageDrawable(profileGenericCellTitleIv.context.drawable(it))
                profileGenericCellTitleIv.visible()
            }

            // A null or blank subtitle skips this block, so the subtitle icon is ignored too.
            if (!subtitle.isNullOrBlank()) {
                profileGenericCellSubtitleTv.text = subtitle
                profileGenericCellSubtitleTv.visible()
                subtitleIcon?.let {
                    profileGenericCellSubtitleIv.setImageDrawable(profileGenericCellSubtitleIv.context.drawable(it))
                    profileGenericCellSubtitleIv.visible()
                }
            }

            // The listener is held only by this lambda, and a null listener makes the click do
            // nothing.
            profileGenericCellLayout.setSafeOnClickListener {
                listener?.onCellClicked(tag)
            }
        }
    }
}
