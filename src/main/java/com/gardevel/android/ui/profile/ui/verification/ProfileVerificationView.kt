/*
 * Shows three verification rows, for identity, phone and mail, each made of an icon and a text
 * that switch between a verified and a not verified style. Two tinted copies of the same outline
 * icon and two theme text colors are built lazily on first use. The init block shows every icon as
 * verified until update sets each row from its flag. A ProfileCellListener can be held through
 * init and is dropped by unregister.
 */
package com.gardevel.android.ui.profile.ui.verification

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewProfileVerificationBinding
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.profile.interfaces.ProfileCellListener

class ProfileVerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileVerificationBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ProfileCellListener? = null

    /**
     * The verified icon is tinted with the tertiary theme color. The not verified one below uses
     * tertiaryText, the same color as not verified text.
     */
    private val drawableVerified: Drawable? by lazy {
        context.drawable(R.drawable.ic_verified_outline)?.apply { colorFilter(context.themeColor(R.attr.tertiary)) }
    }

    private val drawableNotVerified: Drawable? by lazy {
        context.drawable(R.drawable.ic_verified_outline)?.apply { colorFilter(context.themeColor(R.attr.tertiaryText)) }
    }

    private val colorVerified by lazy {
        context.themeColor(R.attr.primaryText)
    }

    private val colorNotVerified by lazy {
        context.themeColor(R.attr.tertiaryText)
    }

    /**
     * This block runs after the lazy properties above are declared, so reading drawableVerified
     * here creates it during construction.
     */
    init {
        binding.apply {
            profileVerificationIdIcon.setImageDrawable(drawableVerified)
            profileVerificationPhoneIcon.setImageDrawable(drawableVerified)
            profileVerificationMailIcon.setImageDrawable(drawableVerified)
        }
    }

    fun init(listener: ProfileCellListener? = null) {
        this.listener = listener
    }

    fun unregister() {
        listener = null
    }

    /**
     * Each flag is applied on its own. For example, update(true, false, true) dims only the phone
     * row, giving it the tertiaryText icon and text color. The identity and mail rows get the
     * tertiary icon and primaryText text color.
     */
    fun update(idVerified: Boolean, phoneVerified: Boolean, mailVerified: Boolean) {
        binding.apply {
            if (idVerified) {
                profileVerificationIdIcon.setImageDrawable(drawableVerified)
                profileVerificationIdTextView.setTextColor(colorVerified)
            } else {
                profileVerificationIdIcon.setImageDrawable(drawableNotVerified)
                profileVerificationIdTextView.setTextColor(colorNotVerified)
            }
            if (phoneVerified) {
                profileVerificationPhoneIcon.setImageDrawable(drawableVerified)
                profileVerificationPhoneTextView.setTextColor(colorVerified)
            } else {
                profileVerificationPhoneIcon.setImageDrawable(drawableNotVerified)
                profileVerificationPhoneTextView.setTextColor(colorNotVerified)
            }
            if (mailVerified) {
                profileVerificationMailIcon.setImageDrawable(drawableVerified)
                profileVerificationMailTextView.setTextColor(colorVerified)
            } else {
                profileVerificationMailIcon.setImageDrawable(drawableNotVerified)
                profileVerificationMailTextView.setTextColor(colorNotVerified)
            }
        }
    }
}
