/*
 * Shows a title, a description and a done icon from an inflated layout; fillView sets all three
 * and switches the view between an open look and a done look.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.gardevel.android.R
import com.gardevel.android.databinding.ViewEarnGpBinding
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

class EarnGpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this view's child, so the binding's views live
     * inside it.
     */
    private val binding = ViewEarnGpBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun fillView(title: String, description: String, done: Boolean) {
        enable(!done)
        // Done entries take the theme's success color and all others the secondary color;
        // themeColor resolves the chosen attribute.
        val color = if (done) R.attr.success else R.attr.secondary
        binding.earnGpTitle.run {
            this.setTextColor(context.themeColor(color))
            text = title
        }
        binding.earnGpDesc.text = description
        binding.icEarnGpDone.visibleOrGone(done)
    }
}
