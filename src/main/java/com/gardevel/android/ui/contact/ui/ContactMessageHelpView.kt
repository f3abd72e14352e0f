/*
 * A FrameLayout that inflates a help-message layout into itself and calls enable() on itself when
 * built; initContent then fills its two text views, one with the language info and one with the
 * message.
 */
package com.gardevel.android.ui.contact.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.databinding.ItemContactHelpMessageBinding
import com.gardevel.android.ui.ktextensions.widgets.enable

class ContactMessageHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemContactHelpMessageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.enable()
    }

    fun initContent(languageInfo: String, message: String) {
        binding.infoTextView.text = languageInfo
        binding.textView.text = message
    }

}
